package com.quavivik.services.consumer.view.payment.paymentmethod.va

import android.view.View
import android.widget.TextView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.payment.Screens
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * J75: a pending virtual-account bill's Bayar on the PAYMENT tab opens its VA page with the VA number and amount; after
 * Saldo and points paid part of a bill, the VA page asks only for the rest, and the bill's cancel (J77) gives them back.
 */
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

    @Test
    fun afterSaldoAndPointsTheVaAsksForTheRestAndCancelGivesThemBack() {
        val invoiceId = Bills.open(kg = 7)
        // The bill's Bayar: the voucher, then Saldo and points come on by themselves (Rp84.000 less 5,000, 1,200 points
        // and 50,000 of the balance); the rest goes to a Permata VA, after the PIN.
        val tab = Screens.paymentTab()
        Jobs.tap(Screens.awaitShown(tab) { it.findViewById<View>(R.id.btnPay) })
        val choose = Robolectric.buildActivity(PaymentMethodActivity::class.java, Screens.started(tab)).setup().visible().get()
        Screens.text(choose.window.decorView, "-Rp50.000")
        Jobs.tap(Screens.awaitShown(choose) { it.findViewById<View>(R.id.txtActionPaymentMethod) })
        val sheet = Screens.dialog(choose, "PAYMENT_METHOD_DIALOG").requireView()
        Jobs.tap(Screens.text(sheet, "Permata Virtual Account"))
        Jobs.tap(sheet.findViewById<View>(R.id.btnChoose)!!)
        Jobs.tap(Screens.awaitShown(choose) { v -> v.findViewById<View>(R.id.txtPay)?.takeIf { it.isEnabled } })
        Screens.typePin(choose, Screens.pin(choose))
        Screens.awaitTrue { Bills.load(invoiceId).statusId == PaymentStatus.PENDING }
        assertEquals(0.0 to 0.0, ServerReads.balanceAndPoints())

        // The Midtrans stand-in ends unpaid: the PAYMENT tab opens, where the pending bill's Bayar opens its VA page,
        // which asks only for the rest.
        val again = Robolectric.buildActivity(MainActivity::class.java, Screens.started(choose)).setup().visible().get()
        Jobs.tap(Screens.awaitShown(again) { it.findViewById<View>(R.id.clPendingPaymentCommonDescription)?.findViewById(R.id.btnPay) })
        val va = Robolectric.buildActivity(PaymentMethodActivity::class.java, Screens.started(again)).setup().visible().get()
        Screens.text(Screens.awaitShown(va) { it.findViewById<View>(R.id.clVA) }, "Rp27.800")
        va.finish()

        // Its ⋮ Batalkan gives the balance and the points back.
        Jobs.tap(Screens.awaitShown(again) { it.findViewById<View>(R.id.ivMore) })
        Screens.awaitTrue { shadowOf(again.application).latestPopupWindow?.isShowing == true }
        Jobs.tap(Screens.awaitShown(shadowOf(again.application).latestPopupWindow.contentView.rootView) { root: View ->
            Screens.all(root).filterIsInstance<TextView>().firstOrNull { it.text.startsWith("Batalkan") }
        })
        Jobs.tap(Screens.dialog(again, "DIALOG_CANCEL_PAYMENT").requireView().findViewById<View>(R.id.btnPositive)!!)
        Screens.dialog(again, "SUCCESS_DIALOG_FRAGMENT")
        assertEquals(50000.0 to 1200.0, ServerReads.balanceAndPoints())
    }
}
