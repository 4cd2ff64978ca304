/*
 * Runs the account-binding step of a Dana web page inside the shared web view screen and reports
 * the outcome back to the app. The web view client shows loading when each page starts and success
 * when it finishes, hands intent and phone links to the system, and watches for a navigation to
 * the origin of the start URL's redirectUrl parameter. That navigation supplies an auth_code,
 * which the view model uploads. The upload result, observed from initObservers, either tracks and
 * publishes the success and closes the activity with RESULT_OK, or goes to the shared error
 * handling.
 */
package com.quavivik.services.consumer.view.dana

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import app.analytics.event3.ActivationSuccessEvent
import app.analytics4.MixpanelTracker
import app.dana.DanaWebViewActivityArgs
import app.dana.DanaWebViewFragment
import app.util.observe
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.payment.paymentmethod.ewallet.EWalletActivateSuccessSubject
import app.ui3.NotificationNavigator
import app.ui3.StatusResult as Resource
import javax.inject.Inject
import app.format.UrlParamUtil

class DanaBindingAccountFragment : DanaWebViewFragment() {

    /**
     * Injected in onCreate through component().inject(this), so it is only safe to read after
     * onCreate has run; it is read only on the success path.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    override fun initObservers() {
        super.initObservers()
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; every emitted
        // status goes to handleUploadDanaAuthCode.
        viewModel.uploadResult.observe(viewLifecycleOwner, ::handleUploadDanaAuthCode)
    }

    override fun getUrl(): String {
        // Reads the arguments from the hosting activity's intent, not from fragment arguments;
        // requireNotNull throws if the fragment is detached or the activity was started without
        // extras.
        val args = DanaWebViewActivityArgs.fromBundle(
            requireNotNull(activity?.intent?.extras)
        )
        return args.url
    }

    override fun createWebViewClient(): WebViewClient {
        // Computed once, when the client is created. If redirectUrl is absent or the resulting
        // origin is null or empty, the origin check below never matches and this screen never
        // uploads a code.
        val originString = UrlParamUtil.getOrigin(UrlParamUtil.getQueryValue(getUrl(), "redirectUrl"))

        return object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                viewModel.showLoading()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                viewModel.showSuccess()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                if (url == null) {
                    return false
                }

                // Returning true stops the web view from loading the URL itself.
                if (url.startsWith("intent://")) {
                    NotificationNavigator.openIntentUrl(requireActivity(), url)
                    return true
                }

                if (url.startsWith("tel:")) {
                    // Dialing happens only inside the callback handed to permissionHelper, but
                    // true is returned at once, so the web view never loads the tel: URL.
                    permissionHelper.requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), {
                        NotificationNavigator.dialPhoneNumber(requireActivity(), url)
                    })
                    return true
                }

                // The redirect back to the origin carries the auth code of the binding
                if (!originString.isNullOrEmpty() && UrlParamUtil.getOrigin(url) == originString) {
                    // A missing auth_code is uploaded as an empty string rather than skipped.
                    val authCode = UrlParamUtil.getQueryValue(url, "auth_code")
                    viewModel.uploadDanaAuthCode(authCode.orEmpty())
                    return true
                }

                // Any other URL, including a null one, loads in the web view as usual.
                return false
            }
        }
    }

    private fun handleUploadDanaAuthCode(resource: Resource<Unit>) {
        when (resource.status) {
            Status.SUCCESS -> {
                finishWithSuccess()
            }
            // An ERROR whose error is null is ignored, and every other status does nothing.
            Status.ERROR -> resource.error?.let { handleError(it) }
            else -> Unit
        }
    }

    private fun finishWithSuccess() {
        // Tracking and publishing run even when the activity is already gone, because the apply
        // block below is skipped only when activity is null.
        trackBindAccountSuccess()

        // The triple carries a success flag of true, the DANA method type and a null third value.
        EWalletActivateSuccessSubject.publish(
            Triple(true, PaymentMethodType.DANA, null)
        )
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }

    }

    private fun trackBindAccountSuccess() {
        mixpanelTracker.trackAnalyticsEvent(
            ActivationSuccessEvent()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate; this is where mixpanelTracker gets set.
        component().inject(this)
    }
}
