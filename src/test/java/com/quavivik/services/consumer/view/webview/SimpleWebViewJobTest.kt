package com.quavivik.services.consumer.view.webview

import android.app.Activity
import android.webkit.WebView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.help.home.HelpCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J122, J17: a web link from a banner, menu or page opens in the in-app browser (a PDF through the document viewer);
 * a menu tile's app link opens the screen registered for it.
 */
@RunWith(RobolectricTestRunner::class)
class SimpleWebViewJobTest {

    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun webLinksOpenInTheInAppBrowser() {
        assertEquals("http://courier.example/app/tnc", openedUrl("http://courier.example/app/tnc"))
        assertEquals("http://docs.google.com/gview?embedded=true&url=http://courier.example/files/tarif.pdf",
            openedUrl("http://courier.example/files/tarif.pdf"))
    }

    @Test
    fun menuAppLinkOpensItsScreen() {
        Router.navigate(host, "exampleapp://app/faqcategory", "Bantuan")
        val started = shadowOf(host).nextStartedActivity
        assertEquals(HelpCenterActivity::class.java.name, started.resolveActivity(host.packageManager).className)
    }

    private fun openedUrl(link: String): String? {
        Router.navigate(host, link, "Syarat dan Ketentuan")
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SimpleWebViewActivity::class.java.name, intent.component!!.className)
        val browser = Robolectric.buildActivity(SimpleWebViewActivity::class.java, intent).setup().get()
        return shadowOf(browser.findViewById<WebView>(R.id.webView)).lastLoadedUrl
    }
}
