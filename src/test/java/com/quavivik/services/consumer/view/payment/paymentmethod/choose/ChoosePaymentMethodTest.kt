package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import app.payment5.ChoosePaymentMethodViewModelFactory
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.payment.Screens
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodActivity
import com.quavivik.services.consumer.view.pin.PinActivity
import com.quavivik.services.consumer.view.shipment.guest.shipment.paid.PaidGuestShipmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** J70: pay a bill with balance, points and a voucher, from the Bayar of the bill, and the paid shipment's page after; J71: pay through Midtrans. */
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
        var intent: android.content.Intent? = null
        Screens.awaitTrue {
            intent = generateSequence { shadowOf(tab).nextStartedActivity }.firstOrNull { it.component?.className == PaymentMethodActivity::class.java.name }
            intent != null
        }
        return Robolectric.buildActivity(PaymentMethodActivity::class.java, intent).setup().visible().get()
    }

    /** Bayar once the voucher's toast is gone: the PIN screen opens, and nothing is charged before the PIN. */
    private fun payToPin(activity: PaymentMethodActivity, invoiceId: String): Pair<Intent, PinActivity> {
        val toast = activity.getString(R.string.voucher_successfully_redeemed_automatically)
        Jobs.tap(Screens.awaitShown(activity) { v -> v.findViewById<View>(R.id.txtPay)?.takeIf { it.isEnabled && Screens.withText(v, toast) == null } })
        val pin = Screens.pin(activity)
        assertEquals(PaymentStatus.UNPAID, Bills.load(invoiceId).statusId)
        assertEquals(50000.0 to 1200.0, ServerReads.balanceAndPoints())
        return pin
    }

    /** The header's bill total with its label, then the shown texts of the detail under the payment methods, in order. */
    private fun detail(activity: PaymentMethodActivity): List<String> =
        listOf(R.id.txtInvoiceTotalPayLabel, R.id.txtInvoiceTotalPay).map { activity.findViewById<TextView>(it)!!.text.toString() } +
            Screens.all(activity.findViewById(R.id.clTotalPriceDetail)!!).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    @Test
    fun voucherPointsAndBalancePayTheBill() {
        val invoiceId = Bills.open(kg = 4)
        val activity = openFromTheBillsPay()
        val root = activity.window.decorView
        Screens.text(root, "Rp48.000")
        Screens.text(root, "Potongan Ongkir Rp5.000")
        // With a balance the screen turns its use on by itself: 1,200 points, then 41,800 of the balance.
        Screens.text(root, "-Rp1.200")
        Screens.text(root, "-Rp41.800")
        assertTrue(activity.findViewById<CompoundButton>(R.id.switchBalance)!!.isChecked)
        assertTrue(Screens.awaitShown(activity) { it.findViewById<CompoundButton>(R.id.cbBalancePoint) }.isChecked)
        assertTrue(Screens.awaitShown(activity) { it.findViewById<CompoundButton>(R.id.cbBalanceCash) }.isChecked)

        // With a voucher, too, the Saldo asks the PIN first: a wrong one charges nothing, the right one pays.
        val pin = payToPin(activity, invoiceId)
        Screens.typePin(activity, pin, "654321")
        Screens.text(pin.second.window.decorView, "PIN salah")
        assertEquals(PaymentStatus.UNPAID, Bills.load(invoiceId).statusId)
        Screens.typePin(activity, pin)
        val paidPage = Screens.started(activity)
        // The screen closes as it opens the paid page: back from there leads not to it under its loading dialog.
        assertTrue(activity.isFinishing)
        assertEquals(PaidGuestShipmentActivity::class.java.name, paidPage.component!!.className)
        assertEquals(PaymentStatus.PAID, Bills.load(invoiceId, "PAID").statusId)
        // The page after paying finds the paid shipment by its group and shows its code.
        val paid = Robolectric.buildActivity(PaidGuestShipmentActivity::class.java, paidPage).setup().visible().get()
        val code = paid.findViewById<TextView>(R.id.txtPickupCode)!!
        Screens.awaitTrue { code.isShown && code.text.isNotEmpty() }
        assertEquals(Bills.load(invoiceId, "PAID").shipmentId, code.text.toString())
        // 48,000 less the 5,000 voucher: 1,200 points, then 41,800 of the 50,000 balance.
        assertEquals(8200.0, screen(Bills.load(invoiceId, "PAID")).available().balanceTotalAmount, 0.0)
    }

    @Test
    fun eachClearedBoxTakesOffItsOwnAmount() {
        val invoiceId = Bills.open(kg = 3)
        val activity = openFromTheBillsPay()
        val rest = activity.findViewById<TextView>(R.id.txtRestOfBill)!!
        val pay = activity.findViewById<TextView>(R.id.txtPay)!!
        val cash = Screens.awaitShown(activity) { it.findViewById<CompoundButton>(R.id.cbBalanceCash)?.takeIf { b -> b.isChecked } }
        val points = Screens.awaitShown(activity) { it.findViewById<CompoundButton>(R.id.cbBalancePoint)?.takeIf { b -> b.isChecked } }
        // The detail adds up: the bill's 36,000 less the 5,000 voucher and what the Saldo and points take is the rest.
        fun reads(vararg rows: String) = (listOf("Total Tagihan", "Rp36.000", "Voucher", "-Rp5.000") + rows).let { want ->
            runCatching { Screens.awaitTrue { detail(activity) == want } }.onFailure { assertEquals(want, detail(activity)) }
        }
        reads("Saldo", "-Rp29.800", "Parcel Poin", "-Rp1.200", "Sisa Tagihan", "Rp0")
        // Switched off, neither pays; switched on again, both do.
        val balance = activity.findViewById<CompoundButton>(R.id.switchBalance)!!
        Jobs.tap(balance)
        reads("Sisa Tagihan", "Rp31.000")
        Jobs.tap(balance)
        reads("Saldo", "-Rp29.800", "Parcel Poin", "-Rp1.200", "Sisa Tagihan", "Rp0")
        // Without the Saldo only the 1,200 points pay, and 29,800 is left for a method.
        Jobs.tap(cash)
        Screens.awaitTrue { rest.text.toString() == "Rp29.800" }
        assertFalse(pay.isEnabled)
        reads("Parcel Poin", "-Rp1.200", "Sisa Tagihan", "Rp29.800")
        // Without the points the Saldo pays it all.
        Jobs.tap(cash)
        Jobs.tap(points)
        reads("Saldo", "-Rp31.000", "Sisa Tagihan", "Rp0")
        Screens.awaitTrue { rest.text.toString() == "Rp0" && pay.isEnabled }
        Screens.typePin(activity, payToPin(activity, invoiceId))
        Screens.started(activity)
        assertEquals(PaymentStatus.PAID, Bills.load(invoiceId, "PAID").statusId)
        // The Saldo paid 31,000 of its 50,000; the 1,200 points are kept, with the bill's 31 earned.
        val left = screen(Bills.load(invoiceId, "PAID")).available()
        assertEquals(19000.0 to 1231.0, left.balanceTotalAmount to left.parcelPointTotalAvailableAmount)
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
