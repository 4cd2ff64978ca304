/*
 * Checks where Router.navigate sends links from a bare Robolectric host activity. Web links start
 * SimpleWebViewActivity, and a PDF link loads inside a Google Docs viewer URL. An app-scheme link
 * resolves to HelpCenterActivity. Each check reads the intent the host started. For the browser,
 * the test then builds the activity from that intent and inspects its WebView, its settings and
 * its client; no server is involved.
 */
package com.quavivik.services.consumer.view.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.help.home.HelpCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J122, J17: a web link from a banner, menu or page opens in the in-app browser (a PDF through the document viewer),
 * where the page's links to another site open outside; a menu tile's app link opens the screen registered for it.
 */
@RunWith(RobolectricTestRunner::class)
class SimpleWebViewJobTest {

    /**
     * JUnit makes a new test instance for each test, so every test gets its own host and its own
     * list of started intents.
     */
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun webLinksOpenInTheInAppBrowser() {
        assertEquals("http://courier.example/app/tnc", openedUrl("http://courier.example/app/tnc"))
        // The PDF link is not loaded directly but passed, unencoded, as the url parameter after
        // embedded=true.
        assertEquals("http://docs.google.com/gview?embedded=true&url=http://courier.example/files/tarif.pdf",
            openedUrl("http://courier.example/files/tarif.pdf"))
    }

    @Test
    fun pageLinkToAnotherSiteOpensOutside() {
        Router.navigate(host, "http://courier.example/app/tnc", "Syarat dan Ketentuan")
        val browser = Robolectric.buildActivity(SimpleWebViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val web = browser.findViewById<WebView>(R.id.webView)
        assertFalse(web.settings.allowFileAccess)
        val client = shadowOf(web).webViewClient
        // The client returns false for a link on the same host, so the web view loads it in place.
        assertFalse(client.shouldOverrideUrlLoading(web, tap("http://courier.example/app/policy")))
        // It returns true for another host, and the browser then starts the outside-view intent
        // checked below.
        assertTrue(client.shouldOverrideUrlLoading(web, tap("https://shop.example/promo")))
        val opened = shadowOf(browser).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://shop.example/promo", opened.dataString)
    }

    @Test
    fun menuAppLinkOpensItsScreen() {
        Router.navigate(host, "exampleapp://app/faqcategory", "Bantuan")
        val started = shadowOf(host).nextStartedActivity
        // resolveActivity maps the started intent to the activity that would handle it, so this
        // checks the registration for the app link.
        assertEquals(HelpCenterActivity::class.java.name, started.resolveActivity(host.packageManager).className)
    }

    /** The web view's request when the user taps a link to [url] in the page. */
    private fun tap(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * This returns the URL that the browser's WebView loaded during setup, or null if it loaded
     * none, after asserting the link started the in-app browser.
     */
    private fun openedUrl(link: String): String? {
        Router.navigate(host, link, "Syarat dan Ketentuan")
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SimpleWebViewActivity::class.java.name, intent.component!!.className)
        val browser = Robolectric.buildActivity(SimpleWebViewActivity::class.java, intent).setup().get()
        return shadowOf(browser.findViewById<WebView>(R.id.webView)).lastLoadedUrl
    }
}
