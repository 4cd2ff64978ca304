package com.quavivik.services.consumer.view.subscription.detail

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.profile.ProfileSteps
import com.quavivik.services.consumer.view.pin.PinActivity
import com.quavivik.services.consumer.view.subscription.SubscriptionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.ApiServer
import java.time.Duration

/**
 * J104 from the profile's subscription banner: the plan shows its price and "Langganan Sekarang"; bought with the
 * balance and the points in the payment sheet, the purchase waits for the PIN (a wrong one is refused) and then
 * makes the plan the user's, as the server keeps it; the success sheet says so and closes. Bought by a bank's virtual
 * account with Saldo off, no PIN is asked and the plan's bill is left to pay.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionDetailViewModelTest {

    private lateinit var server: ApiServer
    private lateinit var screen: ActivityController<SubscriptionActivity>

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun idleUntil(what: String, check: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError("$what did not come")
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The profile's subscription banner › the offer › the plan's "Langganan Sekarang": the plan's screen and its payment sheet, Bayar on. */
    private fun openPaymentSheet(): Pair<SubscriptionActivity, View> {
        val main = ProfileSteps.openProfile()
        val banner = ProfileSteps.profile(main)!!.requireView().findViewById<View>(R.id.viewSubscriptionBanner)!!
        idleUntil("the subscription banner") { banner.isShown }
        shadowOf(main).clearNextStartedActivities()
        Jobs.tap(banner)
        screen = Robolectric.buildActivity(SubscriptionActivity::class.java, Screens.started(main, SubscriptionActivity::class.java)).setup().visible()
        val activity = screen.get()
        // Without a plan yet, the user's subscription page offers one.
        var offer: TextView? = null
        idleUntil("the offer") { offer = activity.findViewById<TextView>(R.id.btnSubscribe)?.takeIf { it.isShown && it.text.toString() == "Langganan Sekarang" }; offer != null }
        Jobs.tap(offer!!)
        idleUntil("the plan") { activity.findViewById<TextView>(R.id.txtDiscountedPrice)?.let { it.isShown && it.text.isNotEmpty() } == true }
        assertEquals("Rp49.000/30 hari", activity.requireViewById<TextView>(R.id.txtDiscountedPrice).text.toString())

        val subscribe = activity.requireViewById<TextView>(R.id.btnSubscribe)
        assertEquals("Langganan Sekarang", subscribe.text.toString())
        Jobs.tap(subscribe)
        var sheet: View? = null
        idleUntil("the payment sheet") {
            sheet = all(activity.supportFragmentManager).firstOrNull { it.tag == "PAYMENT_METHOD_DIALOG" }?.view
            sheet?.findViewById<View>(R.id.btnPay)?.isEnabled == true
        }
        return activity to sheet!!
    }

    /** Bayar in the payment [sheet], then the PIN it asks for: a wrong one is refused, the right one buys the plan. */
    private fun payWithThePin(activity: SubscriptionActivity, sheet: View) {
        // The balance and the points already cover the plan.
        Jobs.tap(sheet.requireViewById(R.id.btnPay))
        idleUntil("the PIN step") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pinRequest = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PinActivity::class.java.name, pinRequest.intent.component!!.className)

        val pinScreen = Robolectric.buildActivity(PinActivity::class.java, pinRequest.intent).setup().visible()
        val pin = pinScreen.get()
        idleUntil("the PIN field") { pin.findViewById<View>(R.id.edtPinNumber)?.isShown == true }
        Jobs.type(pin.requireViewById<EditText>(R.id.edtPinNumber), "000000")
        idleUntil("the refusal") { !pin.isFinishing && pin.requireViewById<EditText>(R.id.edtPinNumber).text.isEmpty() }
        Jobs.type(pin.requireViewById<EditText>(R.id.edtPinNumber), ApiServer.seedPin())
        idleUntil("the PIN accepted") { pin.isFinishing }
        shadowOf(activity).receiveResult(pinRequest.intent, shadowOf(pin).resultCode, shadowOf(pin).resultIntent)
    }

    @Test
    fun boughtWithBalanceAfterThePin() {
        val (activity, sheet) = openPaymentSheet()
        payWithThePin(activity, sheet)

        idleUntil("the purchase") { all(activity.supportFragmentManager).any { it.tag == "PURCHASE_SUBSCRIPTION_SUCCESS_DIALOG" } }
        assertEquals("Langganan Hemat", ServerReads.get("account/subscription/me").asJsonObject["name"].asString)
        // The success sheet names the plan, its ways on read what they do, and its close button closes it.
        val success = all(activity.supportFragmentManager).first { it.tag == "PURCHASE_SUBSCRIPTION_SUCCESS_DIALOG" }
        idleUntil("the success sheet") { success.view?.isShown == true }
        val shown = success.requireView()
        assertEquals("Berhasil Berlangganan Langganan Hemat", shown.requireViewById<TextView>(R.id.txtTitle).text.toString())
        listOf("Kirim Paket Sekarang", "Nanti Saja").forEach { UiSteps.withText(shown, it) }
        Jobs.tap(shown.requireViewById(R.id.imgClose))
        idleUntil("the sheet to close") { !success.isAdded }
    }

    /** The phone turns while the success sheet shows: the rebuilt page does not keep the sheet, whose texts and buttons would be lost. */
    @Test
    fun successSheetClosesWhenThePhoneTurns() {
        val (activity, sheet) = openPaymentSheet()
        payWithThePin(activity, sheet)
        idleUntil("the success sheet") { all(activity.supportFragmentManager).any { it.tag == "PURCHASE_SUBSCRIPTION_SUCCESS_DIALOG" && it.view?.isShown == true } }

        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the success sheet came back blank", all(screen.get().supportFragmentManager).none { it.tag == "PURCHASE_SUBSCRIPTION_SUCCESS_DIALOG" })
    }

    @Test
    fun boughtByBankTransferWithSaldoOffLeavesABill() {
        val (activity, sheet) = openPaymentSheet()
        // Saldo and points off, a bank's virtual account: no PIN is asked, and Bayar sends none.
        for (section in listOf(R.id.saldoSection, R.id.pointSection)) {
            sheet.findViewById<View>(section)!!.findViewById<CompoundButton>(R.id.scContent)!!.takeIf { it.isChecked }?.let { Jobs.tap(it) }
        }
        Jobs.tap(Pickups.shown(sheet, "Permata Virtual Account"))
        idleUntil("Bayar") { sheet.findViewById<View>(R.id.btnPay)!!.isEnabled }
        Jobs.tap(sheet.requireViewById(R.id.btnPay))

        // The purchase leaves the plan's bill to pay by that transfer (the Midtrans stand-in ends unpaid), the balance untouched.
        idleUntil("the bill") { ServerReads.get("shipment/payment/me").asJsonObject["subscription"].asJsonArray.size() > 0 }
        val bill = ServerReads.get("shipment/payment/me").asJsonObject["subscription"].asJsonArray[0].asJsonObject
        assertEquals("PENDING" to "PERMATAVA", bill["status_id"].asString to bill["payment"].asJsonObject["method"].asString)
        assertEquals(50000.0, ServerReads.balanceAndPoints().first, 0.0)
        assertNull(Screens.windows().firstNotNullOfOrNull { Screens.shownText(it, "PIN salah") })
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivityForResult }.none { it.intent.component?.className == PinActivity::class.java.name })
    }
}
