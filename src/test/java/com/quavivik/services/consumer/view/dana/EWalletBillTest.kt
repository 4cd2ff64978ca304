package com.quavivik.services.consumer.view.dana

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.home.HomeLoads
import com.quavivik.services.consumer.view.ovo.OVOWebViewActivity
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.payment.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * J72: a pending DANA bill's Bayar opens DANA's payment page, whose links into the wallet app open as a browser's
 * would; J73: a pending OVO bill's Bayar opens OVO's.
 */
@RunWith(RobolectricTestRunner::class)
class EWalletBillTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    /** Charges a bill to [wallet], taps its Bayar on the PAYMENT tab and opens the page that the tap starts; answers that page's web view. */
    private fun payPending(wallet: String): Triple<Class<*>, WebView, String> {
        val invoiceId = Bills.open(kg = 2)
        Bills.pay(invoiceId, "{\"$wallet\":true}")
        val tab = Screens.paymentTab()
        Jobs.tap(Screens.awaitShown(tab) { it.findViewById<View>(R.id.clPendingPaymentCommonDescription)?.findViewById(R.id.btnPay) })
        val intent = Screens.started(tab)
        val type = Class.forName(intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val page = Robolectric.buildActivity(type as Class<android.app.Activity>, intent).setup().visible().get()
        // A WebView has no size under Robolectric, so the page is waited for by the URL it loads.
        var web: WebView? = null
        Screens.awaitTrue {
            web = Screens.all(page.window.decorView).filterIsInstance<WebView>().firstOrNull { it.isShown && shadowOf(it).lastLoadedUrl != null }
            web != null
        }
        // the main screen's home loads beside the PAYMENT tab
        HomeLoads.awaitEnded(tab)
        return Triple(type, web!!, invoiceId)
    }

    @Test
    fun pendingDanaBillOpensDanaPayment() {
        val (page, web, invoiceId) = payPending("dana")
        assertEquals(DanaWebViewActivity::class.java, page)
        assertEquals("https://pay.example/dana/$invoiceId", shadowOf(web).lastLoadedUrl?.substringBefore("?"))
    }

    @Test
    fun danaPageOpensItsAppLinkAsABrowserWould() {
        val (_, web, _) = payPending("dana")
        val started = shadowOf(RuntimeEnvironment.getApplication())
        started.clearNextStartedActivities()
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "intent://pay/7#Intent;scheme=wallet;package=com.example.wallet;end"))
        val opened = started.nextStartedActivity
        assertEquals("com.example.wallet", opened.`package`)
        assertTrue(opened.hasCategory(Intent.CATEGORY_BROWSABLE))
        assertNull(opened.component)
    }

    @Test
    fun pendingOvoBillOpensOvoPayment() {
        val (page, web, invoiceId) = payPending("ovo")
        assertEquals(OVOWebViewActivity::class.java, page)
        assertEquals("https://pay.example/ovo/$invoiceId", shadowOf(web).lastLoadedUrl?.substringBefore("?"))
    }
}
