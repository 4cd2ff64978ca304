package com.quavivik.services.consumer.view.payment.detail

import android.content.Intent
import app.payment.view.PaymentDetailsActivityArgs
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.payment.Screens
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/** J80: invoice detail, opened as the paid list opens it and through the guest payment link. */
@RunWith(RobolectricTestRunner::class)
class PaymentDetailsTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
    }

    @After
    fun tearDown() = server.stop()

    private fun open(args: PaymentDetailsActivityArgs): PaymentDetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentDetailsActivity::class.java).putExtras(args.toBundle())
        return Robolectric.buildActivity(PaymentDetailsActivity::class.java, intent).setup().visible().get()
    }

    @Test
    fun paidBillShowsItsTotal() {
        Jobs.signIn()
        val invoiceId = Bills.open(kg = 2)
        Bills.pay(invoiceId)
        val activity = open(PaymentDetailsActivityArgs.Builder("PAID", invoiceId).build())

        Screens.text(activity.window.decorView, "Detail Pembayaran")
        Screens.text(activity.window.decorView, "Rp24.000")
    }

    @Test
    fun guestLinkOpensTheBillWithoutASession() {
        val (invoiceId, hash) = Bills.guest("081311112222")
        val activity = open(PaymentDetailsActivityArgs.Builder("UNPAID", invoiceId).setHash(hash).setKey(invoiceId).build())

        Screens.text(activity.window.decorView, "Rp12.000")
    }
}
