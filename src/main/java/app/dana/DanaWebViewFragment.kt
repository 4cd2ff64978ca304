/*
 * Base fragment for a Dana web page: subclasses supply the URL and the WebViewClient, and this
 * class owns the WebView's lifecycle. Each refresh wipes the cache and cookies, reapplies the
 * settings and a new client, then loads getUrl(). Back presses walk the WebView history before
 * leaving the page. The WebView is destroyed with the fragment's view.
 */
package app.dana

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.WebviewFragmentBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment

abstract class DanaWebViewFragment :
    BaseSimpleFragment<DanaAuthViewModel>(),
    ViewBindingProvider<WebviewFragmentBinding> {

    override fun getLayoutId(): Int = R.layout.dana_webview_fragment

    override lateinit var binding: WebviewFragmentBinding

    abstract fun getUrl(): String

    /**
     * Configuration must come before loadUrl, so the page loads with cleared cookies and with the
     * subclass client already attached.
     */
    override fun onRefresh() {
        super.onRefresh()
        configureWebView()
        binding.webView.loadUrl(getUrl())
    }

    /**
     * Consumes back while the WebView has history. Only at its first page does the base class
     * handle the press.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack())
            binding.webView.goBack()
        else
            super.onBackPressed()
    }

    /**
     * ViewModelProvider reuses a DanaAuthViewModel already stored for this fragment and calls the
     * factory only when none exists.
     */
    override fun createViewModel(): DanaAuthViewModel {
        val factory = DanaViewModelFactory()
        return ViewModelProvider(this, factory).get(DanaAuthViewModel::class.java)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView() {
        val webView = binding.webView

        // Clearing the cache and every cookie here means each refresh starts with no earlier
        // session in the WebView.
        webView.clearCache(true)
        if (android.os.Build.VERSION.SDK_INT >= 22) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } else {
            // Below API 22, the CookieSyncManager path removes cookies between startSync and
            // stopSync, then calls sync to write the change out.
            with(CookieSyncManager.createInstance(webView.context)) {
                startSync()
                CookieManager.getInstance().run {
                    removeAllCookie()
                    removeSessionCookie()
                }
                stopSync()
                sync()
            }
        }

        // Cookies are accepted again after the wipe, including third-party ones for this WebView,
        // so the loaded page can set new ones.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);

        with(webView.settings) {
            loadsImagesAutomatically = true;
            loadWithOverviewMode = true;
            javaScriptCanOpenWindowsAutomatically = true;
            javaScriptEnabled = true;
            allowFileAccess = true;
            defaultTextEncodingName = "UTF-8";
            loadWithOverviewMode = true;
            useWideViewPort = true;
            builtInZoomControls = false;
            setSupportZoom(false);
            displayZoomControls = false;
            domStorageEnabled = true;
        }

        webView.run {
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            // createWebViewClient runs on every refresh, and its result replaces the client set
            // the previous time.
            webViewClient = createWebViewClient()
            webChromeClient = WebChromeClient()
        }

    }

    abstract fun createWebViewClient(): WebViewClient

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WebviewFragmentBinding {
        binding = WebviewFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // inflateBinding assigns binding, which getContentView, getLoadingView and every WebView
        // call rely on, so it must run before any of them.
        setRootView(inflateBinding(inflater, container).root)
        return rootView
    }

    override fun onDestroyView() {
        // Teardown errors are printed and swallowed so super.onDestroyView always runs. Child views
        // are removed before destroy.
        try {
            binding.webView.removeAllViews()
            binding.webView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun getContentView(): View {
        return binding.webView
    }

    override fun getLoadingView(): View {
        return binding.pageLoadingView
    }

    companion object
}
