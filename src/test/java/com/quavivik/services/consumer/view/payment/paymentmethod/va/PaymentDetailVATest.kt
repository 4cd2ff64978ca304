package com.quavivik.services.consumer.view.payment.paymentmethod.va

import android.view.View
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.payment.Screens
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J75: a pending virtual-account bill's Bayar on the PAYMENT tab opens its VA page with the VA number and amount. */
@RunWith(RobolectricTestRunner::class)
class PaymentDetailVATest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun vaNumberAndAmountShow() {
        val invoiceId = Bills.open(kg = 2)
        val va = Bills.pay(invoiceId, "{\"bca_va\":true}")["va_number"].asString
        val tab = Screens.paymentTab()
        Jobs.tap(Screens.awaitShown(tab) { it.findViewById<View>(R.id.clPendingPaymentCommonDescription)?.findViewById(R.id.btnPay) })
        val activity = Robolectric.buildActivity(PaymentMethodActivity::class.java, Screens.started(tab)).setup().visible().get()
        val page = Screens.awaitShown(activity) { it.findViewById<View>(R.id.clVA) }

        Screens.text(page, va)
        Screens.text(page, "Rp24.000")
        Screens.awaitShown(activity) { it.findViewById<View>(R.id.btnSeePaymentStatus) }
    }
}
