package com.quavivik.services.consumer.view.payment.detail

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.payment.Screens
import com.quavivik.services.consumer.view.main.MainActivity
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

/** J80: invoice detail, opened from a row of the unpaid and of the paid list, and through the guest payment link. */
@RunWith(RobolectricTestRunner::class)
class PaymentDetailsTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun billsOpenFromTheirRows() {
        Jobs.signIn()
        val invoiceId = Bills.open(kg = 2)
        Bills.pay(invoiceId)
        Bills.open(kg = 3)
        val tab = Screens.paymentTab()

        // An unpaid bill: its shipments, its total and the choice of a method to pay with.
        Jobs.tap(Screens.text(tab.window.decorView, "Rp36.000"))
        val unpaid = Robolectric.buildActivity(PaymentDetailsActivity::class.java, Screens.started(tab)).setup().visible().get()
        Screens.text(unpaid.window.decorView, "Rp36.000")
        Screens.awaitShown(unpaid) { it.findViewById<View>(R.id.paymentMethodView) }
        unpaid.finish()

        // A paid one: the header, how it was paid, the shipment and the total, each in the window once scrolled to.
        Jobs.tap(Screens.awaitShown(tab) { it.findViewById<TabLayout>(R.id.tlPayments) }.getTabAt(1)!!.view)
        val list = Screens.awaitShown(tab) { it.findViewById<View>(R.id.rvPaidPaymentList) }
        Jobs.tap(Screens.text(list, "Rp24.000"))
        val activity = Robolectric.buildActivity(PaymentDetailsActivity::class.java, Screens.started(tab)).setup().visible().get()
        val root = activity.window.decorView
        Screens.text(root, "ID Pembayaran: $invoiceId")
        Screens.text(root, "Saldo")
        Screens.text(root, "Sari")
        // The shipment's row names its receiver once, under its label, and its waybill once, beside its label.
        val texts = com.quavivik.services.consumer.testing.UiSteps.texts(root)
        assertEquals(listOf("Penerima", "Sari", "BANDUNG", "Nomor Resi"), texts.dropWhile { it != "Penerima" }.take(4))
        assertEquals(listOf(1, 1), listOf("Sari", texts[texts.indexOf("Nomor Resi") + 1]).map { t -> texts.count { it == t } })
        val total = Screens.text(root, "Rp24.000")
        total.requestRectangleOnScreen(android.graphics.Rect(0, 0, total.width, total.height), true)
        Screens.awaitTrue { IntArray(2).also { total.getLocationInWindow(it) }[1] in 0 until root.height - total.height }
    }

    @Test
    fun guestLinkOpensTheBillWithoutASession() {
        val (invoiceId, hash) = Bills.guest("081311112222")
        // The payment link the guest was sent, tapped: the app's main screen takes it and opens the bill.
        fun open(hash: String): PaymentDetailsActivity {
            val link = Uri.parse("exampleapp://app/guestpayment?invoice_id=$invoiceId&hash=${Uri.encode(hash)}&key=$invoiceId")
            val main = Robolectric.buildActivity(MainActivity::class.java,
                Intent(Intent.ACTION_VIEW, link).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()
            var opened: Intent? = null
            Screens.awaitTrue {
                opened = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == PaymentDetailsActivity::class.java.name }
                opened != null
            }
            return Robolectric.buildActivity(PaymentDetailsActivity::class.java, opened).setup().visible().get()
        }

        Screens.text(open(hash).window.decorView, "Rp12.000")
        // A link whose hash is wrong opens no bill: the page tells so, with one button to load again.
        val wrong = open(hash + "x").window.decorView
        Screens.text(wrong, "Terjadi Kesalahan")
        assertEquals(listOf("Terjadi Kesalahan", "Sedang ada gangguan pada server. Tekan Muat Ulang untuk mencoba lagi.", "Muat Ulang"),
            com.quavivik.services.consumer.testing.UiSteps.texts(wrong).dropWhile { it != "Terjadi Kesalahan" })
    }
}
