/*
 * Shows a web voucher page in a WebView and keeps it signed in by appending an access token that
 * arrives through the view model's LiveData. On a successful token, the fragment builds a URL from
 * the view model's base URL, the path taken from the launching intent and the token. If the intent
 * also gave an initial URL with the same scheme, host and port as the base URL, that URL is loaded
 * once instead. The WebView client watches navigations for "expired", asks the view model for a
 * new token and shows the loader, which leads to another load. A history entry containing
 * "/payment-partner?" is handed to navigation instead.
 */
package com.quavivik.services.consumer.view.voucher.uv

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quavivik.services.consumer.R
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import app.ui.binding.MelneLorFragmentBinding
import app.util.observeLiveData
import app.ui4.ViewBindingProvider
import app.voucher.VoucherActivityArgs
import voucher.MelneLorFragmentDirections
import voucher.MelneLorViewModelFactory

class MelneLorFragment : BaseSimpleFragment<MelneLorViewModel>(),
    ViewBindingProvider<MelneLorFragmentBinding> {

    override lateinit var binding: MelneLorFragmentBinding
    /**
     * Path placed after the base URL. It is set in onCreateView from the intent or the HOME
     * default, and the reload button sets it to empty.
     */
    private lateinit var pathUrl: String
    /**
     * Start URL from the intent. It is kept only while firstLoad is true and set to null once it
     * has been loaded.
     */
    private var initialUrl: String? = null
    /**
     * Becomes false after the initial URL is used, so a recreated view does not pick it up again.
     */
    private var firstLoad = true

    override fun onRefresh() {
        super.onRefresh()
        setupWebView(binding.webView)

        binding.toolbarWebView.ivClose.setOnClickListener { navigateBack() }
        binding.toolbarWebView.btnReload.setOnClickListener {
            pathUrl = ""
            initialUrl = null
            binding.webView.reload()
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        viewModel.accessTokenLiveData.observeLiveData(viewLifecycleOwner, ::handleAccessTokenLiveDataResource)
    }

    override fun createViewModel(): MelneLorViewModel {
        val melneLorViewModel: MelneLorViewModel by viewModels { MelneLorViewModelFactory() }
        return melneLorViewModel
    }

    private fun setupWebView(webView: WebView) {
        webView.settings.apply {
            setJavaScriptCanOpenWindowsAutomatically(true)
            javaScriptEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            domStorageEnabled = true

            defaultTextEncodingName = "UTF-8"

            loadWithOverviewMode = true
            useWideViewPort = true

            builtInZoomControls = false
            setSupportZoom(false)
            displayZoomControls = false
        }

        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false

        // An "expired" page means the session token must be refreshed before loading again
        webView.webViewClient = object: WebViewClient() {
            // Returning true stops the WebView from loading a URL whose last path segment is
            // exactly "expired", e.g. ".../session/expired", and starts a token refresh. Any other
            // URL loads and hides the loader.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val path = request?.url?.lastPathSegment
                val expired = path == "expired"
                if (expired) {
                    viewModel.refreshToken()
                    binding.loadingComponent.visibility = View.VISIBLE
                } else {
                    binding.loadingComponent.visibility = View.GONE
                }
                return expired
            }

            // Unlike the segment check above, this is a substring check. URLs containing "token",
            // such as those built by loadUrlWithToken, leave the loader's visibility unchanged.
            override fun onPageFinished(view: WebView?, url: String?) {
                if (url != null) {
                    if (url.contains("expired")) {
                        viewModel.refreshToken()
                        binding.loadingComponent.visibility = View.VISIBLE
                    } else if (!url.contains("token")) {
                        binding.loadingComponent.visibility = View.GONE
                    }
                }

                super.onPageFinished(view, url)
            }

            // A URL containing "/payment-partner?" goes to the navigation graph, and the WebView's
            // own history update is skipped. Other URLs get the same expired and token checks as
            // onPageFinished.
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                if (url != null && url.contains("/payment-partner?")) {
                    navigateToUrl(url)
                    return
                } else if (url != null) {
                    if (url.contains("expired")) {
                        viewModel.refreshToken()
                        binding.loadingComponent.visibility = View.VISIBLE
                    } else if (!url.contains("token")) {
                        binding.loadingComponent.visibility = View.GONE
                    }
                }
                super.doUpdateVisitedHistory(view, url, isReload)
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MelneLorFragmentBinding {
        binding = MelneLorFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getLayoutId(): Int {
        return R.layout.ultra_voucher_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setRootView(inflateBinding(inflater, container).root)
        // With no intent extras, the path falls back to HOME, which is "category/".
        pathUrl = activity?.intent?.extras?.let {
            VoucherActivityArgs.fromBundle(it).pathUrl
        } ?: MelneLorPathUrl.HOME.value
        // The initial URL is read only while firstLoad is still true.
        initialUrl = if (firstLoad) {
            activity?.intent?.extras?.let {
                VoucherActivityArgs.fromBundle(it).melneLorUrl
            }
        } else {
            null
        }
        return binding.root
    }

    override fun getErrorView(): View = binding.pageErrorView.root
    override fun getLoadingView(): View = binding.loadingComponent

    private fun navigateToUrl(url: String) {
        // Removing the "pathUrl" extra makes a later onCreateView fall back to the HOME path.
        activity?.intent?.removeExtra("pathUrl")
        findNavController().navigate(
            MelneLorFragmentDirections
                .actionToUrl(url)
        )
    }

    private fun handleAccessTokenLiveDataResource(result: Resource<String>) {
        // Every result resets the error page: it is visible only for ERROR and shows the error's
        // message. Its retry button refreshes the token. Non-SUCCESS results load nothing.
        binding.pageErrorView.root.isVisible = result.status == Status.ERROR
        binding.pageErrorView.txtErrorPageMessage.text = result.error?.message
        binding.pageErrorView.btnErrorPageRetry.setOnClickListener {
            viewModel.refreshToken()
        }
        if (result.status == Status.SUCCESS) {
            result.data?.let { loadUrlWithToken(it) }
        }
    }

    private fun loadUrlWithToken(accessToken: String) {
        val latestUrl = "${viewModel.baseUrl}/$pathUrl?token=$accessToken"
        val initUrl = initialUrl
        // The initial URL from the launching intent is used only for the first load
        if (!initUrl.isNullOrEmpty() && isBaseUrlOrigin(initUrl)) {
            binding.webView.loadUrl("$initUrl?token=$accessToken")
            // Clearing both fields makes every later token load use latestUrl.
            firstLoad = false
            initialUrl = null
        } else {
            binding.webView.loadUrl(latestUrl)
        }

    }

    private fun isBaseUrlOrigin(url: String): Boolean {
        val base = viewModel.baseUrl?.let { Uri.parse(it) } ?: return false
        val target = Uri.parse(url)
        val baseHost = base.host ?: return false
        return target.scheme.equals(base.scheme, ignoreCase = true) &&
            target.host.equals(baseHost, ignoreCase = true) &&
            target.port == base.port
    }

    companion object
}
