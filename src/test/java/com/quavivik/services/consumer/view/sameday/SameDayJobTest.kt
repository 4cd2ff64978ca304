package com.quavivik.services.consumer.view.sameday

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewRootImpl
import android.view.WindowManagerGlobal
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsActivity
import com.quavivik.services.consumer.view.pin.PinActivity
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.ShadowStackStarts
import com.quavivik.services.consumer.view.sameday.senderdetail.SameDaySenderDetailFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowViewRootImpl
import stubs.server.ApiServer

/** J56: a same-day pickup from its home link or tile: the sender through its section, the pickup point and sender screens, receivers through the receiver dialog, the pickup fee by package count, booked and charged to a VA, or paid from the Saldo. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStackStarts::class])
class SameDayJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
        Pickups.syncRoutes() // as the splash does
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION) // allowed earlier
    }

    @After
    fun tearDown() = server.stop()

    /** Adds a receiver through the receiver dialog as a finger would (the destination picked from its list). */
    private fun addReceiver(activity: SameDayActivity, name: String) {
        Jobs.tap(activity.findViewById<View>(R.id.llAddReceiverButton)!!)
        val roots = WindowManagerGlobal::class.java.getDeclaredField("mRoots").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        fun windows() = roots.get(WindowManagerGlobal.getInstance()) as List<ViewRootImpl>
        fun dialogWindow() = windows().lastOrNull { it.view.findViewById<View>(R.id.tfbReceiverName)?.isShown == true }
        for (i in 0 until 100) {
            if (dialogWindow() != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val dialog = dialogWindow()!!
        // The dialog's window takes the focus, as on a device.
        Shadow.extract<ShadowViewRootImpl>(dialog).callWindowFocusChanged(true)
        val root = dialog.view
        Jobs.type(root.findViewById<View>(R.id.tfbReceiverName)!!.findViewById(R.id.edtContent)!!, name)
        Jobs.type(root.findViewById<View>(R.id.tfpPhoneCode)!!.findViewById(R.id.edtPhoneNumber)!!, "81298765432")
        val destination = root.findViewById<AutoCompleteTextView>(R.id.edtDestination)!!
        Jobs.type(destination, "TEBET")
        // The typed text is searched after a short pause; the list then opens under the field (its search answers
        // within 30 s, as every wait here allows; 5 s can be short on a slower machine).
        for (i in 0 until 600) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (i > 10 && destination.isPopupShowing) break
        }
        val list = windows().last().view as ViewGroup
        Jobs.tap(generateSequence<View>(list) { (it as? ViewGroup)?.getChildAt(0) }.first { it is ListView }.let { (it as ListView).getChildAt(0) })
        // The list answers a tap once its pressed state has shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Jobs.type(root.findViewById(R.id.edtAddress)!!, "Jl. Tebet Raya 5")
        Jobs.tap(root.findViewById(R.id.btnSave)!!)
    }

    /** The sender section opens the pickup point screen; POS Tebet Raya, picked from a search, has its address looked up. */
    private fun pickTebet(activity: SameDayActivity) {
        val root = activity.window.decorView
        fun <T : View> view(id: Int): T? = root.findViewById(id)
        Jobs.tap(view(R.id.clSenderSection)!!)
        // The map's first address shows before a search is typed.
        Pickups.until { view<View>(R.id.edtSearchLocation)?.isShown == true && view<TextView>(R.id.tvLocationDetailTitle)!!.text.isNotEmpty() }
        Jobs.type(view(R.id.edtSearchLocation)!!, "Jakarta Selatan")
        Jobs.tap(Pickups.shown(root, "POS Tebet Raya"))
        Pickups.until { "-6.22600, 106.85300, TEBET, JAKARTA SELATAN" in Pickups.texts(root) && view<View>(R.id.btnSave)!!.isEnabled }
    }

    /** The order in [activity] from its sender section: the pickup point POS Tebet Raya, the sender Budi Santoso and [receivers]. */
    private fun fillOrder(activity: SameDayActivity, receivers: List<String>) {
        val root = activity.window.decorView
        fun <T : View> view(id: Int, inside: Int? = null): T? = (inside?.let { activity.findViewById<View>(it) } ?: root).findViewById(id)
        val vm = ViewModelProvider(activity)[SameDayViewModel::class.java]

        // The sender: its section opens the pickup point screen (the picked point's address is looked up), then the sender's details.
        Pickups.until { view<View>(R.id.clSenderSection)?.isShown == true }
        // The empty order can't go on to payment yet.
        assertFalse(view<View>(R.id.btnNext)!!.isEnabled)
        pickTebet(activity)
        Jobs.tap(view(R.id.btnSave)!!)
        Pickups.until { view<View>(R.id.edtSenderName)?.isShown == true }
        Jobs.type(view(R.id.edtSenderName)!!, "Budi Santoso")
        Jobs.type(view(R.id.edtAddressNote)!!, "Pagar hitam")
        Jobs.type(view(R.id.edtPhoneNumber, R.id.tfpSenderPhone)!!, "81234567890")
        Jobs.tap(view(R.id.btnConfirmation)!!)
        Pickups.until { view<View>(R.id.llAddReceiverButton)?.isShown == true }
        assertEquals("Budi Santoso", vm.senderNameValue)
        assertEquals("TEBET, JAKARTA SELATAN", vm.selectedRoute?.tariffApiElement)
        receivers.forEach { addReceiver(activity, it) }
        assertEquals(receivers.size, activity.findViewById<RecyclerView>(R.id.rvReceiver)!!.adapter!!.itemCount)
    }

    /** Next: the payment sheet, once it has priced the order and shows the balance. */
    private fun paymentSheet(activity: SameDayActivity): View {
        Jobs.tap(activity.findViewById<View>(R.id.btnNext)!!)
        lateinit var sheet: View
        Pickups.until {
            sheet = Screens.fragments(activity).firstOrNull { it.tag == "PAYMENT_METHOD_DIALOG" }?.view ?: return@until false
            Pickups.texts(sheet).any { it.startsWith("Saldo (") }
        }
        return sheet
    }

    /** The sheet's Bayar, then the PIN screen that it opens for a result (after the pickup point screen's location permission request). */
    private fun payWithPin(activity: SameDayActivity, sheet: View) {
        Pickups.until { sheet.findViewById<View>(R.id.btnPay)!!.isEnabled }
        Jobs.tap(sheet.findViewById<View>(R.id.btnPay)!!)
        var pinRequest: ShadowActivity.IntentForResult? = null
        Pickups.until {
            pinRequest = generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == PinActivity::class.java.name }
            pinRequest != null
        }
        val pin = Robolectric.buildActivity(PinActivity::class.java, pinRequest!!.intent).setup().visible().get()
        Pickups.until { pin.findViewById<View>(R.id.edtPinNumber)?.isShown == true }
        Jobs.type(pin.findViewById<EditText>(R.id.edtPinNumber)!!, ApiServer.seedPin())
        Pickups.until { pin.isFinishing }
        shadowOf(activity).receiveResult(pinRequest!!.intent, shadowOf(pin).resultCode, shadowOf(pin).resultIntent)
    }

    @Test
    fun sameDayPickupIsBookedWithItsPackages() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app/samedayfirstscreen")).setClass(RuntimeEnvironment.getApplication(), SameDayActivity::class.java)
        val activity = Robolectric.buildActivity(SameDayActivity::class.java, link).setup().visible().get()
        val root = activity.window.decorView
        fun <T : View> view(id: Int): T? = root.findViewById(id)
        val vm = ViewModelProvider(activity)[SameDayViewModel::class.java]
        fillOrder(activity, listOf("Sari", "Dewi", "Rina"))
        // Three packages reach the 3-package tier of the pickup fee.
        val fee = Jobs.await(vm.pickupFeeLiveData) { it.status != Status.LOADING }
        assertEquals(5000.0, fee.data!!.currentFee.pickupFeeDiscount, 0.0)
        val rows = activity.findViewById<RecyclerView>(R.id.rvReceiver)!!
        Jobs.tap(rows.getChildAt(2).findViewById<View>(R.id.ivDelete)!!)
        Pickups.until { rows.adapter!!.itemCount == 2 }
        // The price section shows the estimate of the two packages, and the order can go on.
        val estimate = view<TextView>(R.id.txtTotalEstimationPrice)!!
        Pickups.until { estimate.isShown && estimate.text.startsWith("Rp") && estimate.text.toString() != "Rp0" }
        assertTrue(view<View>(R.id.btnNext)!!.isEnabled)

        // Next: the payment sheet prices the order; paid by the second bank's VA alone (the balance and the points
        // turned off), after the PIN.
        val sheet = paymentSheet(activity)
        for (section in listOf(R.id.saldoSection, R.id.pointSection)) {
            sheet.findViewById<View>(section)!!.findViewById<CompoundButton>(R.id.scContent)!!.takeIf { it.isChecked }?.let { Jobs.tap(it) }
        }
        Jobs.tap(Pickups.shown(sheet, Pickups.texts(sheet).filter { it.endsWith("Virtual Account") }.distinct()[1]))
        payWithPin(activity, sheet)

        // Booked and charged to that VA: the stand-in keeps the bill unpaid and the balance untouched.
        val booked = Jobs.await(vm.sameDayShipmentLiveData) { it.status != Status.LOADING }
        assertEquals(booked.error?.toString(), Status.SUCCESS, booked.status)
        val bill = ServerReads.get("shipment/payment/me/${booked.data!!.shipment.invoiceId}").asJsonObject["shipment"].asJsonObject
        val saldo = ServerReads.balanceAndPoints().first
        assertEquals("PENDING" to 50000.0, bill["status_id"].asString to saldo)
        assertEquals(bill["payment"].asJsonObject["va_number"].asString, booked.data!!.payment.vaNumber)
        assertTrue(booked.data!!.payment.vaNumber!!.isNotEmpty())
        val shipment = Pickups.shipment(booked.data!!.shipment.groupId)
        assertEquals(listOf("Sari", "Dewi"), shipment.detailPackage!!.map { it.recipientName })
        assertEquals(-6.2260 to 106.8530, shipment.pickup!!.latitude to shipment.pickup!!.longitude)
    }

    /** The phone turns while the payment sheet shows: the order comes back, still ready to pay, without the sheet, which would have come back empty with a Bayar that did nothing. */
    @Test
    fun paymentSheetClosesWhenThePhoneTurns() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app/samedayfirstscreen")).setClass(RuntimeEnvironment.getApplication(), SameDayActivity::class.java)
        val screen: ActivityController<SameDayActivity> = Robolectric.buildActivity(SameDayActivity::class.java, link).setup().visible()
        fillOrder(screen.get(), listOf("Sari"))
        paymentSheet(screen.get())

        screen.recreate()
        val activity = screen.get()
        Pickups.until { activity.findViewById<View>(R.id.btnNext)?.run { isShown && isEnabled } == true }
        assertTrue("the payment sheet came back empty", Screens.fragments(activity).none { it.tag == "PAYMENT_METHOD_DIALOG" })
    }

    @Test
    fun orderThatSaldoCoversIsPaidFromSaldo() {
        val activity = Pickups.fromHomeTile("Same Day", SameDayActivity::class.java)
        fillOrder(activity, listOf("Sari"))
        // The sheet turns the Saldo and the points on by itself; they cover the Rp22.500, so Bayar goes on with no method.
        payWithPin(activity, paymentSheet(activity))
        val booked = Jobs.await(ViewModelProvider(activity)[SameDayViewModel::class.java].sameDayShipmentLiveData) { it.status != Status.LOADING }
        assertEquals(booked.error?.toString(), Status.SUCCESS, booked.status)
        // Booked and paid at once: the 1,200 points, then 21,300 of the 50,000 Saldo.
        val bill = ServerReads.get("shipment/payment/me/${booked.data!!.shipment.invoiceId}").asJsonObject["shipment"].asJsonObject
        val saldo = ServerReads.balanceAndPoints().first
        assertEquals("PAID" to 28700.0, bill["status_id"].asString to saldo)
        assertEquals(listOf("Sari"), Pickups.shipment(booked.data!!.shipment.groupId).detailPackage!!.map { it.recipientName })
        // Its bill opens over the main screen, paid from the Saldo.
        var opened: Intent? = null
        Pickups.until { opened = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == PaymentDetailsActivity::class.java.name }; opened != null }
        val page = Robolectric.buildActivity(PaymentDetailsActivity::class.java, opened).setup().visible().get().window.decorView
        Pickups.until { Pickups.texts(page).windowed(2).any { it[0] == "Metode Pembayaran" && it[1].startsWith("Saldo") } }
        assertTrue(Pickups.texts(page).windowed(2).contains(listOf("Total Bayar", "Rp22.500")))
    }

    @Test
    fun pickupPointStaysWhenTheNextPointCannotBeLookedUp() {
        val activity = Pickups.fromHomeTile("Same Day", SameDayActivity::class.java)
        val root = activity.window.decorView
        fun <T : View> view(id: Int): T? = root.findViewById(id)
        Pickups.until { view<View>(R.id.clSenderSection)?.isShown == true }
        pickTebet(activity)
        // The user searches POS Kebayoran, then the connection drops: picked, its address can't be looked up.
        Jobs.type(view(R.id.edtSearchLocation)!!, "Kebayoran")
        val kebayoran = Pickups.shown(root, "POS Kebayoran")
        server.stop()
        Jobs.tap(kebayoran)
        // The not-supported sheet is closed with back; the detail shows POS Tebet Raya's point again and Save goes on with it.
        val sheet = Screens.awaitText(activity, "Same Day Belum Tersedia").rootView
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { sheet.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        Pickups.until { "-6.22600, 106.85300, TEBET, JAKARTA SELATAN" in Pickups.texts(root) && view<View>(R.id.btnSave)!!.isEnabled }
        Jobs.tap(view(R.id.btnSave)!!)
        // The sender step shows that point's address.
        Pickups.until { view<View>(R.id.edtSenderName)?.isShown == true }
        val sender = Screens.fragments(activity).first { it is SameDaySenderDetailFragment }.requireView()
        assertEquals("-6.22600, 106.85300, TEBET, JAKARTA SELATAN", sender.findViewById<TextView>(R.id.tvLocationDetailDescription)!!.text.toString())
    }
}
