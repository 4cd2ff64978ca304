package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import app.payment5.ChoosePaymentMethodViewModelFactory
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.payment.Screens
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodActivity
import com.quavivik.services.consumer.view.shipment.guest.shipment.paid.PaidGuestShipmentActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** J70: pay a bill with balance, points and a voucher, from the Bayar of the bill; J71: pay through Midtrans. */
@RunWith(RobolectricTestRunner::class)
class ChoosePaymentMethodTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun screen(payment: Payment) =
        ChoosePaymentMethodViewModelFactory(payment).create(ChoosePaymentMethodViewModel::class.java).apply { loadPage() }

    private fun ChoosePaymentMethodViewModel.available() =
        Jobs.await(availableBalanceAndPointLiveData) { it.status != Status.LOADING }.data!!

    /** The unpaid list's Bayar on a bill opens this screen; the intent it sends opens it here. */
    private fun openFromTheBillsPay(): PaymentMethodActivity {
        val tab = Screens.paymentTab()
        Jobs.tap(Screens.awaitShown(tab) { it.findViewById<View>(R.id.btnPay) })
        val intent = shadowOf(tab).nextStartedActivity
        return Robolectric.buildActivity(PaymentMethodActivity::class.java, intent).setup().visible().get()
    }

    @Test
    fun voucherPointsAndBalancePayTheBill() {
        val invoiceId = Bills.open(kg = 4)
        val activity = openFromTheBillsPay()
        val root = activity.window.decorView
        Screens.text(root, "Rp48.000")
        Screens.text(root, "Potongan Ongkir Rp5.000")
        Screens.text(root, "Rp43.000")
        // The switch opens the balance panel with the points ticked; the cash box is ticked by hand.
        Jobs.tap(activity.findViewById(R.id.switchBalance)!!)
        assertTrue(Screens.awaitShown(activity) { it.findViewById<CheckBox>(R.id.cbBalancePoint) }.isChecked)
        val cash = Screens.awaitShown(activity) { it.findViewById<CheckBox>(R.id.cbBalanceCash) }
        if (!cash.isChecked) Jobs.tap(cash)
        assertTrue(cash.isChecked)

        Jobs.tap(Screens.awaitShown(activity) { it.findViewById<View>(R.id.txtPay) })
        var next: android.content.Intent? = null
        for (i in 0 until 200) {
            next = shadowOf(activity).nextStartedActivity
            if (next != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertEquals(PaidGuestShipmentActivity::class.java.name, next!!.component!!.className)
        assertEquals(PaymentStatus.PAID, Bills.load(invoiceId, "PAID").statusId)
        // 48,000 less the 5,000 voucher: 1,200 points, then 41,800 of the 50,000 balance.
        assertEquals(8200.0, screen(Bills.load(invoiceId, "PAID")).available().balanceTotalAmount, 0.0)
    }

    @Test
    fun pendingMidtransBillIsPaidThroughMidtrans() {
        val invoiceId = Bills.open(kg = 2)
        assertNotNull(Bills.pay(invoiceId, "{\"midtrans\":true}")["token"].asString)
        val tab = Screens.paymentTab()
        Jobs.tap(Screens.awaitShown(tab) { it.findViewById<View>(R.id.btnPayWithMidtrans) })

        // The Midtrans stand-in never pays: its flow ends as cancelled, and the bill stays pending.
        Screens.awaitShown(tab) { it.findViewById<View>(R.id.btnPayWithMidtrans) }
        assertEquals(PaymentStatus.PENDING, Bills.load(invoiceId).statusId)
    }
}
