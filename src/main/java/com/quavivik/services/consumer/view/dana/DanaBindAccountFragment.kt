package com.quavivik.services.consumer.view.dana

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import javax.inject.Inject
import activity.result.PassThroughIntentContract
import app.analytics.dana.DanaUnbindingSuccessEvent
import app.analytics4.MixpanelTracker
import app.dana.DanaAuthViewModel
import app.dana.DanaWebViewFragment
import app.dana.DanaWebViewActivityArgs
import app.payment.binding.PaymentMethodActivityArgs
import app.util.observeLiveData
import app.ui3.NotificationNavigator
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.exceptions.HasDanaPendingPaymentException
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.view.common.PermissionHelper
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodActivity
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodPageType

class DanaBindAccountFragment : DanaWebViewFragment() {

    /**
     * Injected in onCreateOptionsMenu, not at attach time; it is read only in onUnBindSuccess,
     * which follows the menu-driven unbind flow.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Any result other than RESULT_OK leaves the account bound. The cast assumes the base class's
     * viewModel is a DanaAuthViewModel and throws if it is not.
     */
    private val unBindLauncher = registerForActivityResult(PassThroughIntentContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            (viewModel as DanaAuthViewModel).unbindDana()
        }
    }

    /**
     * Adds the unbind-result observer on top of the base observers, tied to the view lifecycle so
     * it stops when the view is destroyed.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        val resourceLiveData = (viewModel as DanaAuthViewModel).unbindResult
        resourceLiveData.observeLiveData(viewLifecycleOwner, ::handleUnBindingDanaLiveData)
    }

    override fun getUrl(): String {
        // Throws IllegalArgumentException if the fragment has no activity or the activity's intent
        // has no extras.
        return DanaWebViewActivityArgs.fromBundle(
            requireNotNull(
                activity?.intent?.extras
            )
        ).url
    }

    override fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                (viewModel as DanaAuthViewModel).showSuccess()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                (viewModel as DanaAuthViewModel).showLoading()
            }

            /**
             * Returning true stops the WebView from loading the URL itself; a null URL and
             * ordinary links return false and load in place.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return if (url == null) {
                    false
                } else if (url.startsWith("intent://")) {
                    NotificationNavigator.openIntentUrl(
                        requireActivity(),
                        url
                    )
                    true
                } else if (url.startsWith("tel:")) {
                    // The tel: URL is consumed at once, and dialing is left to the callback passed
                    // to PermissionHelper with the CALL_PHONE request.
                    PermissionHelper.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.CALL_PHONE),
                        {
                            NotificationNavigator.dialPhoneNumber(
                                requireActivity(),
                                url
                            )
                        }
                    )
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun handleUnBindingDanaLiveData(it: Resource<Unit>) {
        when (it.status) {
            Status.SUCCESS -> {
                onUnBindSuccess()
            }
            Status.LOADING -> {
                showLoading()
            }
            Status.ERROR -> {
                // An ERROR that carries no error object does nothing, so a loading indicator shown
                // earlier stays visible.
                it.error?.also { error ->
                    hideLoading()

                    // A pending DANA payment also ends with RESULT_OK, but with the extra set to
                    // false, so the caller must read the extra to tell it apart from a successful
                    // unbind.
                    if (error is HasDanaPendingPaymentException){
                        activity?.let {
                            it.setResult(
                                Activity.RESULT_OK,
                                Intent().putExtra(KEY_IS_UNBIND_SUCCESS_DESTINATION_KEY, false)
                            )
                            it.finish()
                        }
                    } else {
                        showError(error)
                    }
                }
            }
            else -> {}
        }
    }

    private fun onUnBindSuccess() {
        trackUnBindEvent()
        hideLoading()
        activity?.let {
            it.setResult(
                Activity.RESULT_OK,
                Intent().putExtra(KEY_IS_UNBIND_SUCCESS_DESTINATION_KEY, true)
            )
            it.finish()
        }
    }


    private fun launchPaymentMethodUnbind() {
        unBindLauncher.launch(
            Intent(requireContext(), PaymentMethodActivity::class.java).putExtras(
                PaymentMethodActivityArgs.Builder("")
                    .setPageType(PaymentMethodPageType.E_WALLET_UNBIND)
                    .setPaymentMethod(PaymentMethodType.DANA.type)
                    .build()
                    .toBundle()
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.dana_bind_menu, menu)

        val unbindItem = menu.findItem(R.id.unBind)

        // Injection happens here, before the unbind click listener can run, because
        // mixpanelTracker is needed once unbinding succeeds.
        component().inject(this)

        // The listener is set on the item's action view, so a menu item without an action view
        // gets no click handling here.
        unbindItem.actionView?.setOnClickListener {
            launchPaymentMethodUnbind()
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun trackUnBindEvent() {
        mixpanelTracker.trackAnalyticsEvent(
            event = DanaUnbindingSuccessEvent()
        )
    }

    companion object {
        /**
         * Extra key for the caller that started this activity for a result: true means the account
         * was unbound, and false means a pending payment blocked it.
         */
        private const val KEY_IS_UNBIND_SUCCESS_DESTINATION_KEY = "KEY_IS_UNBIND_SUCCESS"
    }
}
