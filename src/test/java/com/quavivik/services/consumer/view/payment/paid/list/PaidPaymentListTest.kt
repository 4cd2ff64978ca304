package com.quavivik.services.consumer.view.payment.paid.list

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.payment.Screens
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J79: paid invoices on the PAYMENT tab's paid page, under their filter header; a row opens its detail. */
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
    fun paidBillIsListedAndOpensItsDetail() {
        val paid = Bills.open(kg = 2)
        Bills.pay(paid)
        Bills.open(kg = 3)
        val activity = Screens.paymentTab()
        val tabs = Screens.awaitShown(activity) { it.findViewById<TabLayout>(R.id.tlPayments) }
        Jobs.tap(tabs.getTabAt(1)!!.view)

        val list = Screens.awaitShown(activity) { it.findViewById<View>(R.id.rvPaidPaymentList) }
        Screens.awaitShown(list) { it.findViewById<View>(R.id.lbbFilter) }
        Jobs.tap(Screens.awaitShown(list) { Screens.withText(it, "Rp24.000") })

        val started = Screens.started(activity)
        assertEquals(PaymentDetailsActivity::class.java.name, started.component!!.className)
        assertEquals(paid, started.getStringExtra("invoiceId"))
    }
}
