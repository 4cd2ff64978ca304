package com.quavivik.services.consumer.view.payment.outstanding.overview

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.payment.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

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

        fun askToCancel(): View {
            Jobs.tap(Screens.awaitShown(activity) { it.findViewById<View>(R.id.ivMore) })
            Screens.awaitTrue { org.robolectric.Shadows.shadowOf(activity.application).latestPopupWindow?.isShowing == true }
            val popup = org.robolectric.Shadows.shadowOf(activity.application).latestPopupWindow
            Jobs.tap(Screens.awaitShown(popup.contentView.rootView) { root: View ->
                Screens.all(root).filterIsInstance<android.widget.TextView>().firstOrNull { it.text.startsWith("Batalkan") }
            })
            return Screens.dialog(activity, "DIALOG_CANCEL_PAYMENT").requireView()
        }
        // "Tidak" closes the question and keeps the bill.
        val asked = askToCancel()
        Jobs.tap(Screens.text(asked, "Tidak"))
        Screens.awaitTrue { !asked.isShown }
        assertEquals(PaymentStatus.UNPAID, Bills.load(invoiceId).statusId)
        val confirm = askToCancel()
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
        Jobs.tap(Screens.awaitShown(activity) { it.findViewById<View>(R.id.ivMore) })
        Screens.awaitTrue { org.robolectric.Shadows.shadowOf(activity.application).latestPopupWindow?.isShowing == true }
        Jobs.tap(Screens.awaitShown(org.robolectric.Shadows.shadowOf(activity.application).latestPopupWindow.contentView.rootView) { root: View ->
            Screens.all(root).filterIsInstance<android.widget.TextView>().firstOrNull { it.text.startsWith("Batalkan") }
        })
        Screens.text(Screens.dialog(activity, "DIALOG_CANCEL_PAYMENT").requireView(), "Ya, Batalkan")

        activity.recreate()
        val windows = { com.quavivik.services.consumer.testing.Screens.windows().filter { it.isShown } }
        Screens.awaitTrue { windows().any { Screens.withText(it, "Rp24.000") != null } }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue("the cancel question came back", windows().none { Screens.withText(it, "Ya, Batalkan") != null })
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
}
