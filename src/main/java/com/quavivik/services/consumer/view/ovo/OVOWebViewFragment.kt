/*
 * Runs the OVO binding, unbinding or payment flow in a WebView, taking the URL and flow type from
 * the host activity's intent extras. Each refresh wipes the WebView cache and cookies, reapplies
 * the settings and loads the URL. A custom client watches loaded resources for a URL containing
 * "SUCCESS", stops loading and asks the view model for the callback result. That result reaches
 * handleCallbackOVO, which routes the outcome by type to OVOUnBindStatusSubject,
 * EWalletActivateSuccessSubject or the view model's payment-error event, observed by
 * handleSetShowOVOPaymentError. RESULT_OK is set on failure paths too, so the result code alone
 * doesn't tell success from failure.
 */
package com.quavivik.services.consumer.view.ovo

import app.analytics4.MixpanelTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.WebViewFragmentBinding
import com.quavivik.services.consumer.data.common.entity.CallbackOVOResponse
import com.quavivik.services.consumer.domain.common.exceptions.HasOVOPendingPaymentException
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.extensions.isSafe
import com.quavivik.services.consumer.view.payment.paymentmethod.ewallet.EWalletActivateSuccessSubject
import com.quavivik.services.consumer.view.payment.paymentmethod.ewallet.ovo.OVOUnBindStatusSubject
import app.payment.event.OvoActivationSuccessEvent
import javax.inject.Inject
import ovo.OvoWebViewArgs
import app.ovo.OvoWebViewModel
import app.ovo.OvoWebViewModelFactory
import app.util.observeLiveData as observeWith
import app.util.showIconSnackbar as showIconSnackbarWithDefaults
import app.ui4.ViewBindingProvider

class OVOWebViewFragment : BaseSimpleFragment<OvoWebViewModel>(),
        ViewBindingProvider<WebViewFragmentBinding> {
    companion object {

    }

    /**
     * Injected in onCreate and used only by trackBindingSuccess.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * onCreateView below inflates the view from the binding, not from a layout id.
     */
    override fun getLayoutId(): Int =
        -1

    override lateinit var binding: WebViewFragmentBinding

    /**
     * The value is read once, on first access, and then cached; if there is no activity or no
     * extras at that moment, null is cached and stays.
     */
    private val url by lazy {
        activity?.intent?.extras?.let {
            OvoWebViewArgs.fromBundle(it).url
        }
    }

    /**
     * This is parsed from the same bundle as url and compared against OVOWebViewType values; null
     * or any other string takes the else branches.
     */
    private val type by lazy {
        activity?.intent?.extras?.let {
            OvoWebViewArgs.fromBundle(it).type
        }
    }

    /**
     * Reconfiguring on every refresh wipes cookies and cache each time, so each reload starts
     * without a prior session; a null url loads nothing.
     */
    override fun onRefresh() {
        super.onRefresh()
        configureWebView()
        url?.let { binding.webView.loadUrl(it) }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        viewModel.getCallbackResult().observeWith(viewLifecycleOwner, ::handleCallbackOVO)
        viewModel.getPaymentErrorEvent().observeWith(viewLifecycleOwner, ::handleSetShowOVOPaymentError)
    }

    /**
     * Back steps through the WebView's history first and leaves the screen only when there is
     * none.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack()
        else super.onBackPressed()
    }

    override fun createViewModel(): OvoWebViewModel =
        ViewModelProvider(this, OvoWebViewModelFactory())[OvoWebViewModel::class.java]

    /**
     * Cookies are removed through CookieManager on LOLLIPOP_MR1 and later, and through
     * CookieSyncManager below that; in both cases they are accepted again afterwards.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        binding.webView.apply {
            clearCache(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
            } else {
                val cookieSyncMngr = CookieSyncManager.createInstance(context)
                cookieSyncMngr.startSync()
                val cookieManager = CookieManager.getInstance()
                cookieManager.removeAllCookie()
                cookieManager.removeSessionCookie()
                cookieSyncMngr.stopSync()
                cookieSyncMngr.sync()
            }

            // Re-enabled after the wipe so the loaded page can set its own session cookies,
            // including third-party ones for this WebView.
            CookieManager.getInstance().setAcceptCookie(true)
            CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
            settings.apply {
                loadsImagesAutomatically = true
                loadWithOverviewMode = true
                javaScriptCanOpenWindowsAutomatically = true
                javaScriptEnabled = true
                allowFileAccess = true
                defaultTextEncodingName = "UTF-8"
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = false
                setSupportZoom(false)
                displayZoomControls = false
                domStorageEnabled = true
            }
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            // The client keeps this WebView so shouldOverrideUrlLoading can check the current page
            // URL.
            webViewClient = OVOWebViewClient(this)
            webChromeClient = WebChromeClient()
        }
    }

    /**
     * This does nothing if the fragment is no longer attached.
     */
    private fun finishWithResult() {
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Stores the binding as well as returning it; onCreateView relies on this, and every later
     * binding access needs it first.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WebViewFragmentBinding {
        return WebViewFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    /**
     * Loading is hidden on every emission and shown again only for LOADING; a SUCCESS without data
     * or an ERROR without an error leaves the screen open with nothing shown.
     */
    private fun handleCallbackOVO(resources: Resource<CallbackOVOResponse>) {
        hideLoading()
        when (resources.status) {
            Status.LOADING -> {
                showLoading()
            }
            Status.SUCCESS -> {
                resources.data?.let { response ->
                    handleCallbackResponse(response)
                }
            }
            Status.ERROR -> {
                resources.error?.let { error ->
                    handleError(error)
                }
            }
        }
    }

    /**
     * Falls back to the generic message when the throwable has none. For unbinding, the middle
     * flag is true only for HasOVOPendingPaymentException. The activity finishes afterwards for
     * every type.
     */
    private fun handleError(throwable: Throwable) {
        val message = throwable.localizedMessage ?: getString(com.quavivik.services.consumer.R.string.general_error_message)
        when (type) {
            OVOWebViewType.UNBINDING.value -> {
                OVOUnBindStatusSubject.emitStatus(
                    Triple(
                        false,
                        throwable is HasOVOPendingPaymentException,
                        message
                    )
                )
            }
            OVOWebViewType.BINDING.value -> {
                EWalletActivateSuccessSubject.publish(Triple(false, PaymentMethodType.OVO, message))
            }
            else -> {
                viewModel.showPaymentError(message)
            }
        }
        finishWithResult()
    }

    /**
     * Only success == true counts as success, so false and null both take the failure path. On
     * success the activity always finishes, even for payment or unknown types, which publish
     * nothing. On failure, only the unbinding and binding types finish here.
     */
    private fun handleCallbackResponse(item: CallbackOVOResponse) {
        if (item.success == true) {
            when (type) {
                OVOWebViewType.UNBINDING.value -> {
                    OVOUnBindStatusSubject.emitStatus(
                        Triple(
                            true,
                            false,
                            null
                        )
                    )
                }
                OVOWebViewType.BINDING.value -> {
                    trackBindingSuccess()
                    EWalletActivateSuccessSubject.publish(Triple(true, PaymentMethodType.OVO, null))
                }
                else -> {
                }
            }
            finishWithResult()
        } else {
            // For example, a response with success null and no message yields the generic error
            // string.
            val message =
                item.message?.indonesianMessage
                    ?: getString(com.quavivik.services.consumer.R.string.general_error_message)
            when (type) {
                OVOWebViewType.UNBINDING.value -> {
                    OVOUnBindStatusSubject.emitStatus(
                        Triple(
                            false,
                            false,
                            message
                        )
                    )
                    finishWithResult()
                }
                OVOWebViewType.BINDING.value -> {
                    EWalletActivateSuccessSubject.publish(
                        Triple(false, PaymentMethodType.OVO, message)
                    )
                    finishWithResult()
                }
                else -> {
                    // The activity stays open here; finishing waits for the payment-error event
                    // handled in handleSetShowOVOPaymentError.
                    viewModel.showPaymentError(message)
                }

            }
        }
    }

    /**
     * SUCCESS finishes at once, while ERROR shows the generic message, not the one passed to
     * showPaymentError.
     */
    private fun handleSetShowOVOPaymentError(
        resource: Resource<Unit>
    ) {
        hideLoading()
        when (resource.status) {
            Status.LOADING -> {
                showLoading()
            }
            Status.SUCCESS -> {
                finishWithResult()
            }
            Status.ERROR -> {
                // The activity finishes when the snackbar is dismissed, if isSafe still holds then.
                requireContext().showIconSnackbarWithDefaults(
                    viewGroup = binding.root,
                    message = getString(com.quavivik.services.consumer.R.string.general_error_message),
                    callback = {
                        finishWithResult()
                    },
                    isSafe = { isSafe() }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before mixpanelTracker is used.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is kept in rootView as well as returned.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun onDestroy() {
        // If the view was never created, binding is uninitialized; the resulting exception is
        // caught here so super.onDestroy still runs.
        try {
            binding.webView.apply {
                removeAllViews()
                destroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    private fun trackBindingSuccess() {
        mixpanelTracker.trackAnalyticsEvent(OvoActivationSuccessEvent())
    }

    /**
     * An inner class, so it can reach viewModel and type from the fragment.
     */
    private inner class OVOWebViewClient(private val webView: WebView) : WebViewClient() {
        // A loaded URL containing SUCCESS ends the flow; the callback is requested only once
        override fun onLoadResource(view: WebView?, url: String?) {
            // The match is case-sensitive and applies to any loaded resource, not just the main
            // page.
            if(url != null && url.contains("SUCCESS")) {
                view?.stopLoading()
                if(viewModel.getCallbackResult().value == null) {
                    // The second argument is true only for the unbinding type.
                    viewModel.requestCallback(url, type == OVOWebViewType.UNBINDING.value)
                }
            }else{
                super.onLoadResource(view, url)
            }
        }

        // Blocks further navigation once the current page URL contains SUCCESS
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Returning true cancels the navigation; the check uses the page already shown, not
            // the requested URL, and a null page URL allows navigation.
            return webView.url?.contains("SUCCESS") ?: false
        }
    }
}
