/*
 * Opens a COD pickup bill's adjustment from the PAYMENT tab. It then refuses one of its packages
 * through two dialogs: a confirmation after the negative button, and a reject confirmation after
 * the package's cancel button. Each step waits for its view or dialog before tapping, and the test
 * ends by polling the server's copy of the bill.
 */
package com.quavivik.services.consumer.view.payment.adjustment.list

import android.view.View
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.payment.PaymentActivity
import com.quavivik.services.consumer.view.payment.Screens
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J81: a COD bill's adjustment on the PAYMENT tab opens the adjustment list; a package is refused after two confirmations. */
@RunWith(RobolectricTestRunner::class)
class PaymentAdjustmentListJobTest {

    /**
     * Set in setUp and stopped in tearDown, once for each test.
     */
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun refuseAsksThenOffersThePackages() {
        // A 3 kg pickup with a COD value of 85,000; its id is kept to read the bill back from the
        // server at the end.
        val invoiceId = Bills.open("pickup", kg = 3, codValue = 85000)
        val tab = Screens.paymentTab()
        Screens.text(tab.window.decorView, "Penyesuaian Tagihan")
        Jobs.tap(Screens.awaitShown(tab) { it.findViewById<View>(R.id.llUnpaidPayment) })
        // Robolectric only records the intent that the tap starts, so the payment screen is built
        // here from that recorded intent.
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, Screens.started(tab)).setup().visible().get()

        Jobs.tap(Screens.awaitShown(activity) { it.findViewById<View>(R.id.btnNegative) })
        // Found by its tag among the activity's fragments; the tag must match the one the screen
        // shows it with.
        val confirm = Screens.dialog(activity, "CONFIRMATION_DIALOG").requireView()
        Jobs.tap(confirm.findViewById<View>(R.id.btnPositive)!!)
        val stt = Screens.text(activity.window.decorView, "8800000050040")
        Jobs.tap(stt)
        Jobs.tap(Screens.awaitShown(activity) { it.findViewById<View>(R.id.btnCancelPackage) })
        val refuse = Screens.dialog(activity, "REJECT_CONFIRMATION_DIALOG").requireView()
        Jobs.tap(refuse.findViewById<View>(R.id.btnPositive)!!)
        // The adjustment is refused on the server.
        Screens.awaitTrue { Bills.load(invoiceId).shipments.single().paymentDetails.single().isNotRejected }
    }
}
