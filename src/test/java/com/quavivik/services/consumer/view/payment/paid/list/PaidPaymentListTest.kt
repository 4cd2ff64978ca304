/*
 * Checks two things on the PAYMENT tab's paid page against a signed-in user's bills. A silent push
 * of a paid invoice marks the paid tab with a badge. Paid bills are listed without a Bayar button
 * and stay listed after a last-30-days filter is applied. Every step polls the looper until its
 * view, dialog or state appears.
 */
package com.quavivik.services.consumer.view.payment.paid.list

import android.view.View
import android.widget.RadioButton
import com.google.android.material.tabs.TabLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.payment.Screens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J79: paid invoices on the PAYMENT tab's paid page, without a Bayar, and their filter sheet: a date range, Terapkan. */
@RunWith(RobolectricTestRunner::class)
class PaidPaymentListTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aBillPaidWhileTheBillsAreOpenMarksThePaidTab() {
        val invoiceId = Bills.open(kg = 2)
        val activity = Screens.paymentTab()
        val tabs = Screens.awaitShown(activity) { it.findViewById<TabLayout>(R.id.tlPayments) }
        // Paid only after the tab is up, so the badge is checked against a change made while the
        // outstanding page is open.
        Bills.pay(invoiceId)
        // the server's silent push of the paid invoice reaches the app while the outstanding page is open
        org.robolectric.Robolectric.buildService(com.quavivik.services.consumer.view.notification.NotificationMessagingService::class.java)
            .create().get().onMessageReceived(com.google.firebase.messaging.RemoteMessage(mapOf("event" to "INVOICE_PAID_SILENT")))
        // Tab 1 is the paid tab; the safe calls turn a missing custom view or badge into false, so
        // the wait times out instead of throwing.
        Screens.awaitTrue { tabs.getTabAt(1)?.customView?.findViewById<View>(R.id.viewHistoryBadge)?.isShown == true }
    }

    @Test
    fun paidBillsAreListedAndFiltered() {
        // One paid 2 kg bill, whose Rp24.000 row the paid list must show, and one unpaid 3 kg bill
        // beside it.
        Bills.pay(Bills.open(kg = 2))
        Bills.open(kg = 3)
        val activity = Screens.paymentTab()
        val tabs = Screens.awaitShown(activity) { it.findViewById<TabLayout>(R.id.tlPayments) }
        Jobs.tap(tabs.getTabAt(1)!!.view)

        val list = Screens.awaitShown(activity) { it.findViewById<View>(R.id.rvPaidPaymentList) }
        Screens.text(list, "Rp24.000")
        // Checked over every view under the list, so a shown Bayar button in any row fails.
        assertTrue("a paid row offers Bayar", Screens.all(list).none { it.id == R.id.btnPay && it.isShown })

        Jobs.tap(Screens.awaitShown(list) { it.findViewById<View>(R.id.lbbFilter) })
        val filter = Screens.dialog(activity, "PAID_PAYMENT_FILTER_DIALOG")
        Jobs.tap(Screens.text(filter.requireView(), "30 Hari Terakhir"))
        // The radio button is checked only once the looper has run the tap, so the test waits for
        // it before Terapkan.
        Screens.awaitTrue { filter.requireView().findViewById<RadioButton>(R.id.rbLastThirtyDays)!!.isChecked }
        Jobs.tap(filter.requireView().findViewById<View>(R.id.btnApply)!!)

        // After the sheet closes, the list is looked up again and must still show the bill that
        // was just paid.
        Screens.awaitTrue { filter.dialog?.isShowing != true }
        Screens.text(Screens.awaitShown(activity) { it.findViewById<View>(R.id.rvPaidPaymentList) }, "Rp24.000")
    }
}
