/*
 * Shows the URL from the hosting activity's intent in a WebView and decides, for each navigation,
 * whether the link stays here or goes to another app. loadPage configures the view before it loads
 * the URL: settings, the "Android" JavaScript bridge, the page and chrome clients, and a scroll
 * listener in the full-screen activity. The externalOpened and feedbackShown flags limit deep
 * links to one external launch until the next resume or finished page. fileUploadCallback carries
 * a page's file request from onShowFileChooser to the result handler of fileChooserLauncher.
 */
package com.quavivik.services.consumer.view.webview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseFragment
import com.quavivik.services.consumer.view.common.extensions.setBackgroundColorAnimated
import androidx.core.content.ContextCompat
import activity.result.PassThroughIntentContract
import app.ui.binding.WebViewFragmentBinding
import app.args.webview.JsBridge
import app.args.webview.SimpleWebViewFragmentArgs

open class SimpleWebViewFragment : BaseFragment(),
    ViewBindingProvider<WebViewFragmentBinding> {

  /**
   * True once scrollY passes 75 pixels, so the app bar color animates only when crossing that
   * threshold, not on every scroll event.
   */
  private var isScrolledDown: Boolean = false
  /**
   * On the feedback URL, the first deep link only sets this flag and loads here; later deep links
   * may open externally.
   */
  private var feedbackShown: Boolean = false
  /**
   * Holds the pending file input callback from the page, set in onShowFileChooser and cleared once
   * a result is delivered or the launch fails.
   */
  var fileUploadCallback: ValueCallback<Array<Uri>>? = null

  override lateinit var binding: WebViewFragmentBinding

  /**
   * Blocks a second external launch of a deep link, and is reset on resume and whenever a page
   * finishes loading.
   */
  private var externalOpened = false

  /**
   * Null when the activity has no extras, in which case loadPage loads nothing.
   */
  protected val _urlWebView: String? by lazy {
    activity?.intent?.extras?.let { SimpleWebViewFragmentArgs.fromBundle(it).url }
  }

  /**
   * The QRIS label title keeps every navigation inside this WebView, because both the deep link
   * and other-host branches return false for it.
   */
  private val _urlTitle: String? by lazy {
    activity?.intent?.extras?.let { SimpleWebViewFragmentArgs.fromBundle(it).title }
  }

  /**
   * Passes the chooser's result code and data to the page through the stored callback, then clears
   * it so each callback gets at most one value; with no stored callback, a failure toast is shown
   * instead.
   */
  private val fileChooserLauncher = registerForActivityResult(PassThroughIntentContract()) { result ->
    fileUploadCallback?.let {
      it.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
      fileUploadCallback = null
    } ?: Toast.makeText(
        requireActivity().applicationContext,
        getString(R.string.web_view_fail_upload_image),
        Toast.LENGTH_LONG
    )
        .show()
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WebViewFragmentBinding {
    // Stored in the lateinit field, so configureWebView and onDestroy must run only after this.
    binding = WebViewFragmentBinding.inflate(inflater, container, false)

    return binding
  }

  // Adds a mobile viewport meta tag to these pages.
  private fun injectViewport(view: WebView?, url: String?) {
    // Matches the exact URL string only, so any other form, such as one with a query or trailing
    // slash, gets no viewport tag.
    when (url) {
      "http://courier.example/app/tnc", "http://courier.example/claim/ketentuan", "http://courier.example/app/policy" -> {
        // The script's result is ignored by the empty callback.
        view?.evaluateJavascript(
            """javascript:var meta = document.createElement('meta');
meta.name='viewport';
meta.content='width=device-width, initial-scale=1';
document.getElementsByTagName('head')[0].appendChild(meta);""".trimMargin()
        ) { }
      }
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun loadPage() {
    super.loadPage()

    // Settings and clients are set before loading, so the first page already gets the bridge and
    // the URL handling.
    configureWebView()

    _urlWebView?.let {
      // Any URL containing ".pdf" anywhere, for example in its query, goes through the Google Docs
      // viewer with the URL appended as is.
      if (it.contains(".pdf")) binding.webView.loadUrl("http://docs.google.com/gview?embedded=true&url=$it")
      else binding.webView.loadUrl(it)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The root from the binding is registered with the base fragment and then read back from it.
    setRootView(inflateBinding(inflater, container).root)

    return getRootView()
  }

  override fun onDestroy() {
    // Child views are removed before destroy, and any exception is only printed so that
    // super.onDestroy still runs.
    try {
      binding.webView.removeAllViews()
      binding.webView.destroy()
    } catch (e: Exception) {
      e.printStackTrace()
    }
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    // Coming back from an external app allows the next deep link to launch again.
    externalOpened = false
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun configureWebView() {
    binding.webView.settings.apply {
      javaScriptCanOpenWindowsAutomatically = true
      javaScriptEnabled = true
      // File URLs are blocked, while content URIs stay allowed.
      allowFileAccess = false
      allowContentAccess = true
      domStorageEnabled = true
      defaultTextEncodingName = "UTF-8"
      loadWithOverviewMode = true
      // Together with overview mode, the wide viewport fits wide pages to the screen width, and
      // all zooming is turned off.
      useWideViewPort = true
      builtInZoomControls = false
      setSupportZoom(false)
      displayZoomControls = false
    }
    // Exposes JsBridge to page scripts as window.Android, which the clipboard override in
    // onPageFinished calls into.
    binding.webView.addJavascriptInterface(JsBridge(binding.webView.context), "Android")

    binding.webView.isHorizontalScrollBarEnabled = false
    binding.webView.isVerticalScrollBarEnabled = false

    binding.webView.webViewClient = object : WebViewClient() {
      override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        // Any visited URL containing this path fires onPaymentRedirect, reloads included.
        if (url?.contains("shipment/payment/midtrans") == true) {
          onPaymentRedirect()
        }
        super.doUpdateVisitedHistory(view, url, isReload)
      }

      override fun onPageFinished(view: WebView?, url: String?) {
        // Runs on every finished page, but injectViewport acts only on its three URLs.
        injectViewport(view, url)
        externalOpened = false
        super.onPageFinished(view, url)
        // Routes the page's clipboard writes through the JavaScript bridge.
        view?.evaluateJavascript(
          "javascript:navigator.clipboard.writeText = (msg) => { return Android.writeToClipboard(msg); }",
          null
        )
      }

      override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
      ): Boolean {
        // True when the URL contains either configured scheme string anywhere, not only as its
        // scheme.
        val isDeeplink = request?.url?.toString()?.contains(
          getString(R.string.https_deeplink_scheme)
        ) == true
            || request?.url?.toString()?.contains(
          getString(R.string.quavivik_scheme)
        ) == true
        // The bridge is for the pages of the host that the app opened: a web page of another host
        // opens outside. A QRIS payment's pages, redirects and frames inside a page load here.
        val isOtherHostPage = _urlTitle != getString(R.string.general_qris_label) &&
            request?.isForMainFrame == true && request?.isRedirect == false &&
            request?.url?.scheme in listOf("http", "https") &&
            request?.url?.host != _urlWebView?.let { Uri.parse(it).host }
        // Returning true stops the WebView from loading the URL, and false lets it load here.
        return when {
          isDeeplink -> {
            if (_urlTitle != getString(R.string.general_qris_label)) {
              // On the feedback page, the first deep link loads here, the second opens externally,
              // and any further one is dropped until externalOpened resets.
              if (_urlWebView == "http://courier.example/oleholeh/feedback") {
                if (!feedbackShown) feedbackShown = true
                else if (!externalOpened) {
                  view?.context?.startActivity(Intent(Intent.ACTION_VIEW,
                      request?.url
                  ))
                  externalOpened = true
                }
              } else if (!externalOpened) {
                view?.context?.startActivity(Intent(Intent.ACTION_VIEW,
                    request?.url
                ))
                externalOpened = true
              }
              // True after this launch or an earlier one since the last reset, so a repeat is
              // dropped instead of loaded; false lets the feedback page's first deep link load
              // here.
              externalOpened
            } else false
          }
          isOtherHostPage -> {
            // True keeps the page out of this WebView once it is handed to another app.
            view?.context?.startActivity(Intent(Intent.ACTION_VIEW, request?.url))
            true
          }
          else -> false
        }
      }
    }
    binding.webView.webChromeClient = object : WebChromeClient() {

      override fun onShowFileChooser(
        mWebView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams
      ): Boolean {
        // An earlier unanswered request receives null, which cancels it for its page, before the
        // new callback is stored.
        fileUploadCallback?.apply {
          onReceiveValue(null)
          fileUploadCallback = null
        }
        fileUploadCallback = filePathCallback

        val intent = fileChooserParams.createIntent()
        // True tells the WebView the callback will be answered; false follows clearing the
        // callback, since no chooser could start.
        return try {
          fileChooserLauncher.launch(intent)
          true
        } catch (e: ActivityNotFoundException) {
          fileUploadCallback = null
          Toast.makeText(
              activity!!.applicationContext,
              getString(R.string.web_view_fail_open_file),
              Toast.LENGTH_LONG
          ).show()
          false
        }
      }
    }

    // The listener is added only in the full-screen activity, where appBar exists, and on API 23
    // or later, where View.setOnScrollChangeListener is available.
    if (
      requireActivity() is FullScreenWebViewActivity &&
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    ) {
      binding.webView.setOnScrollChangeListener { v: View, scrollX: Int, scrollY: Int,
                                                  oldScrollX: Int, oldScrollY: Int ->
        val activity = requireActivity() as FullScreenWebViewActivity
        // For example, scrolling from 40 to 100 crosses 75 and fades the bar to interpack7 once;
        // further downward scrolling changes nothing until scrollY drops to 75 or less.
        isScrolledDown = if (scrollY > 75) {
          if (!isScrolledDown) {
            activity.appBar.setBackgroundColorAnimated(
                ContextCompat.getColor(binding.webView.context, R.color.transparent),
                ContextCompat.getColor(binding.webView.context, R.color.interpack7)
            )
          }

          true
        } else {
          if (isScrolledDown) {
            activity.appBar.setBackgroundColorAnimated(
                ContextCompat.getColor(binding.webView.context, R.color.interpack7),
                ContextCompat.getColor(binding.webView.context, R.color.transparent)
            )
          }

          false
        }
      }
    }
  }

  /**
   * The base fragment is given this layout id, while the shown view comes from the binding in
   * onCreateView.
   */
  override fun getLayoutId(): Int = R.layout.simple_webview_fragment

  companion object
}
