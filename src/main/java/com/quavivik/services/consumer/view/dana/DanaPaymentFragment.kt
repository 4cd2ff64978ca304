/*
 * Shows a Dana payment page in the shared web view screen. Loading and success states follow page
 * start and finish, and intent and phone links are passed to the system. When the page navigates
 * to the origin of the start URL's redirectUrl parameter, the activity closes with RESULT_OK. No
 * query values are read and the view model is not called at that point.
 */
package com.quavivik.services.consumer.view.dana

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import app.dana.DanaWebViewActivityArgs
import app.dana.DanaWebViewFragment
import app.ui3.NotificationNavigator
import app.format.UrlParamUtil

class DanaPaymentFragment : DanaWebViewFragment() {

    /**
     * The URL comes from the hosting activity's intent extras; requireNotNull throws if the
     * fragment is detached or the extras are missing.
     */
    override fun getUrl(): String {
        val args = DanaWebViewActivityArgs.fromBundle(
            requireNotNull(activity?.intent?.extras)
        )
        return args.url
    }

    override fun createWebViewClient(): WebViewClient {
        // Computed once. If redirectUrl is absent or its origin is null or empty, the page never
        // closes itself.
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

                if (url.startsWith("intent://")) {
                    NotificationNavigator.openIntentUrl(requireActivity(), url)
                    return true
                }

                if (url.startsWith("tel:")) {
                    // The dialer opens only after the permission callback runs; the web view is
                    // told the URL is handled either way.
                    permissionHelper.requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), {
                        NotificationNavigator.dialPhoneNumber(requireActivity(), url)
                    })
                    return true
                }

                // Reaching the redirect origin means the payment flow is done
                if (!originString.isNullOrEmpty() && UrlParamUtil.getOrigin(url) == originString) {
                    // If the activity is already gone, nothing closes, but true is still returned
                    // so the redirect page is not loaded.
                    activity?.apply {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    return true
                }

                return false
            }
        }
    }
}
