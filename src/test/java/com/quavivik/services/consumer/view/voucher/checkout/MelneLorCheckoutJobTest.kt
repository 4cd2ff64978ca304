/*
 * Follows a partner voucher paid with points from the catalogue web page, through the pending
 * list, to a redemption confirmed by PIN, against a local API server. The test opens
 * VoucherActivity with the catalogue link's extras and waits for a WebView to load a URL. It then
 * moves the page to its payment step by calling the web view client directly. It reads the pending
 * redemptions through a freshly built view model, drives the PIN screen by hand and feeds that
 * screen's result back. A second fresh view model then expects no pending order left.
 */
package com.quavivik.services.consumer.view.voucher.checkout

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import app.voucher.VoucherActivityArgs
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.view.balance.parcel.pending.MelneLorPendingViewModel
import com.quavivik.services.consumer.view.payment.Screens
import com.quavivik.services.consumer.view.pin.PinActivity
import com.quavivik.services.consumer.view.voucher.VoucherActivity
import nav.melnelor.VoucherPendingViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * J88: the partner's catalogue opens from the membership page's link; the voucher chosen there is paid with points
 * at checkout, where the order waits among the pending redemptions until "Tukar Voucher" and the PIN settle it and the
 * confirmation shows.
 */
@RunWith(RobolectricTestRunner::class)
class MelneLorCheckoutJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun pointsPayForAPendingPartnerVoucher() {
        // The intent that the membership page's catalogue link sends.
        val intent = Intent(RuntimeEnvironment.getApplication(), VoucherActivity::class.java)
            .putExtra("fragmentId", R.id.melneLorFragment)
            .putExtras(VoucherActivityArgs.VoucherActivityArgsBuilder().setPathUrl("katalog").build().toBundle())
        val activity = Robolectric.buildActivity(VoucherActivity::class.java, intent).setup().visible().get()
        var web: WebView? = null
        UiSteps.waitFor("the catalogue page") {
            // Only a WebView that has already loaded a URL counts, so a blank one is not taken for
            // the catalogue.
            web = Screens.all(activity.window.decorView).filterIsInstance<WebView>().firstOrNull { shadowOf(it).lastLoadedUrl != null }
            web != null
        }
        // Only the URL up to its query string is compared, so extra parameters the screen appends
        // do not matter.
        assertEquals("http://127.0.0.1:18080/melnelor/katalog", shadowOf(web!!).lastLoadedUrl.substringBefore("?"))

        // The partner's page moves on to its payment step.
        shadowOf(web).webViewClient.doUpdateVisitedHistory(web, "http://127.0.0.1:18080/melnelor/payment-partner?transaction_id=TRX-77&order_no=ORD-77&amount=300", false)
        // After the visit to the payment URL with amount 300, the text 900 must appear somewhere
        // on the screen.
        Screens.text(activity.window.decorView, "900")

        val pending = VoucherPendingViewModelFactory().create(MelneLorPendingViewModel::class.java)
        pending.loadPage()
        // The new view model loads the pending list itself; single() fails unless exactly one
        // order is pending.
        val order = Jobs.await(pending.redeemVoucherPendings).single()
        // The delta is the URL's amount negated (300 becomes -300.0), and the identifier is its
        // transaction_id.
        assertEquals(-300.0 to "TRX-77", order.delta to order.identifierId)

        // "Tukar Voucher" pays the order after the PIN, and the confirmation shows.
        Jobs.tap(Screens.awaitShown(activity) { it.findViewById<View>(R.id.txtExchange) })
        // Robolectric only records the PIN request, so the test builds PinActivity from that
        // recorded intent and types the seed PIN into it.
        UiSteps.waitFor("the PIN step") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pinRequest = shadowOf(activity).nextStartedActivityForResult
        val pin = Robolectric.buildActivity(PinActivity::class.java, pinRequest.intent).setup().visible().get()
        Jobs.type(Screens.awaitShown(pin) { it.findViewById<EditText>(R.id.edtPinNumber) }, ApiServer.seedPin())
        UiSteps.waitFor("the PIN accepted") { pin.isFinishing }
        // The voucher activity receives the PIN screen's result code and intent only through this
        // hand-back, after which the confirmation is awaited.
        shadowOf(activity).receiveResult(pinRequest.intent, shadowOf(pin).resultCode, shadowOf(pin).resultIntent)
        Screens.text(activity.window.decorView, "Penukaran Berhasil")
        Screens.awaitShown(activity) { it.findViewById<View>(R.id.btnGotoYourVoucher) }

        // This is a second model built after payment, so the check reloads the list instead of
        // reusing the earlier load.
        val settled = VoucherPendingViewModelFactory().create(MelneLorPendingViewModel::class.java)
        settled.loadPage()
        assertEquals(emptyList<Any>(), Jobs.await(settled.redeemVoucherPendings))
    }
}
