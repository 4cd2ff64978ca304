package com.quavivik.services.consumer.view.payment.outstanding.overview

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.view.common.dialog.LoadingDialogFragment
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.payment.Screens
import com.quavivik.services.consumer.view.pickup.Pickups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.time.Duration

/** J69: outstanding bills on the PAYMENT tab, their sort and filter; J77: cancel an unpaid pickup; J78: COD payments. */
@RunWith(RobolectricTestRunner::class)
class OutstandingPaymentTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun unpaidBillsAreSortedAndFilteredByType() {
        Bills.open("pickup", kg = 2)
        // The stand-in keeps times to the second: the drop-off is the newer bill.
        Thread.sleep(1100)
        Bills.open("dropoff", kg = 1)
        val activity = Screens.paymentTab()
        val root = activity.window.decorView
        val pickup = Screens.text(root, "Rp24.000")
        val dropOff = Screens.text(root, "Antar ke POS")
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        assertTrue("the older pickup comes first", top(pickup) < top(dropOff))

        Jobs.tap(activity.findViewById(R.id.incSortingView)!!)
        Jobs.tap(Screens.text(Screens.dialog(activity, "FILTER_SORTING_DIALOG").requireView(), "Terbaru"))
        Screens.awaitTrue { top(Screens.text(root, "Antar ke POS")) < top(Screens.text(root, "Rp24.000")) }

        Jobs.tap(activity.findViewById(R.id.llInvoiceType)!!)
        val filter = Screens.dialog(activity, "FILTER_TRANSACTION_DIALOG").requireView()
        Jobs.tap(Screens.text(filter, "Antar ke POS"))
        Jobs.tap(filter.findViewById<View>(R.id.btnApply)!!)

        // the kept list is filtered again on an io thread: the pickup's row goes once that ends
        Screens.awaitTrue { Screens.withText(root, "Rp24.000") == null }
        Screens.text(root, "Antar ke POS")
        assertNull(Screens.withText(root, "Rp24.000"))
        assertEquals("Antar ke POS", activity.findViewById<android.widget.TextView>(R.id.txtInvoiceTypeSelected)!!.text.toString())
    }

    @Test
    fun unpaidPickupIsCancelledFromItsMenu() {
        val invoiceId = Bills.open("pickup", kg = 2)
        val activity = Screens.paymentTab()
        Screens.text(activity.window.decorView, "Rp24.000")

        // "Tidak" closes the question and keeps the bill.
        val asked = askToCancel(activity)
        Jobs.tap(Screens.text(asked, "Tidak"))
        Screens.awaitTrue { !asked.isShown }
        assertEquals(PaymentStatus.UNPAID, Bills.load(invoiceId).statusId)
        val confirm = askToCancel(activity)
        Screens.text(confirm, "Batalkan Penjemputan")
        Jobs.tap(confirm.findViewById<View>(R.id.btnPositive)!!)

        val done = Screens.dialog(activity, "SUCCESS_DIALOG_FRAGMENT").requireView()
        Screens.text(done, "Pembatalan Berhasil")
        assertEquals(PaymentStatus.CANCELED, Bills.load(invoiceId, "PAID").statusId)
    }

    /** The phone turns while the cancel question shows: the bills come back without it, as it would come back with a button that does nothing. */
    @Test
    fun cancelQuestionClosesWhenThePhoneTurns() {
        Bills.open("pickup", kg = 2)
        val activity = Screens.paymentTab()
        Screens.text(activity.window.decorView, "Rp24.000")
        Screens.text(askToCancel(activity), "Ya, Batalkan")

        activity.recreate()
        val windows = { com.quavivik.services.consumer.testing.Screens.windows().filter { it.isShown } }
        Screens.awaitTrue { windows().any { Screens.withText(it, "Rp24.000") != null } }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the cancel question came back", windows().none { Screens.withText(it, "Ya, Batalkan") != null })
    }

    /**
     * J77 for a shop order: the user cancels it and turns to another app before the cancel is answered; back on the tab,
     * the wait ends and the tab says the order is cancelled.
     */
    @Test
    fun shopOrderCancelledWhileTheAppIsAwaySaysSoOnReturn() {
        val invoiceId = ServerReads.post("shop/checkout", "{\"product_detail\":[{\"product_id\":1001,\"quantity\":1}]," +
            "\"recipient_destination\":\"BANDUNG\",\"recipient_name\":\"Wulan Sari\",\"recipient_phone_number\":\"081377712345\"," +
            "\"recipient_address\":\"Jl. Cihampelas 10\",\"shipping_type\":\"REGPACK\"}").asJsonObject["invoice_id"].asString
        val activity = Screens.paymentTab()
        Screens.text(activity.window.decorView, "Total 1 produk")
        Jobs.tap(askToCancel(activity).findViewById<View>(R.id.btnPositive)!!)
        // another app comes to the front, and the cancel is answered meanwhile
        Pickups.cover(activity)
        Screens.awaitTrue { ServerReads.get("shipment/payment/me/$invoiceId").asJsonObject["shipment"].asJsonObject["status_id"].asString == "CANCELED" }
        Thread.sleep(1000); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Pickups.back(activity) {}
        Screens.text(activity.window.decorView, "Pesanan berhasil dibatalkan")
        Screens.awaitTrue { com.quavivik.services.consumer.testing.Screens.fragments(activity).none { it is LoadingDialogFragment } }
    }

    @Test
    fun codBillsShowOnTheCodTab() {
        Bills.open("pickup", kg = 2, codValue = 85000)
        val activity = Screens.paymentTab()
        // The tracking tab beside it has a tlSubcategory of its own.
        val tabs = Screens.awaitShown(activity.findViewById<View>(R.id.vpPayments)!!) { it.findViewById<TabLayout>(R.id.tlSubcategory) }
        Jobs.tap(tabs.getTabAt(1)!!.view)

        Screens.text(activity.window.decorView, "Penjemputan COD")
    }

    /** The bill's menu › "Batalkan …": the question whether to cancel it. */
    private fun askToCancel(activity: FragmentActivity): View {
        Jobs.tap(Screens.awaitShown(activity) { it.findViewById<View>(R.id.ivMore) })
        Screens.awaitTrue { shadowOf(activity.application).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(activity.application).latestPopupWindow
        Jobs.tap(Screens.awaitShown(popup.contentView.rootView) { root: View ->
            Screens.all(root).filterIsInstance<android.widget.TextView>().firstOrNull { it.text.startsWith("Batalkan") }
        })
        return Screens.dialog(activity, "DIALOG_CANCEL_PAYMENT").requireView()
    }
}
