package com.quavivik.services.consumer.view.sameday

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewRootImpl
import android.view.WindowManagerGlobal
import android.widget.AutoCompleteTextView
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.Pickups
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewRootImpl
import stubs.server.ApiServer

/** J56: a same-day pickup: receivers added on the order screen through the receiver dialog, the pickup fee by package count, booked and charged to a VA. */
@RunWith(RobolectricTestRunner::class)
class SameDayJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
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
        // The typed text is searched after a short pause; the list then opens under the field.
        for (i in 0 until 100) {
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

    @Test
    fun sameDayPickupIsBookedWithItsPackages() {
        Pickups.syncRoutes() // as the splash does
        val activity = Robolectric.buildActivity(SameDayActivity::class.java).setup().visible().get()
        val vm = ViewModelProvider(activity)[SameDayViewModel::class.java]
        // The order screen loads the user's state and the banners first.
        repeat(30) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // The sender step (its screen is not joined to the order screen yet).
        vm.selectedRoute = Pickups.syncRoutes().first { it.tariffApiElement == "KEBAYORAN BARU, JAKARTA SELATAN" }
        vm.setSenderName("Budi Santoso")
        vm.setPhoneNumber(PhoneNumber(ApiServer.seedPhone()))
        listOf("Sari", "Dewi", "Rina").forEach { addReceiver(activity, it) }
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.rvReceiver)!!.adapter!!.itemCount)
        // Three packages reach the 3-package tier of the pickup fee.
        val fee = Jobs.await(vm.pickupFeeLiveData) { it.status != Status.LOADING }
        assertEquals(5000.0, fee.data!!.currentFee.pickupFeeDiscount, 0.0)
        vm.removeShipment(2)

        // Next has no payment step to lead to yet: the choice it would make.
        vm.setMasterPaymentMethodSelected(MasterPaymentMethod("BCA VA", "", "BCAVA", note = "", status = "ACTIVE", isActivated = true, balance = null))
        vm.createShipment(ApiServer.seedPin(), "af-1")
        val booked = Jobs.await(vm.sameDayShipmentLiveData) { it.status != Status.LOADING }
        assertEquals(booked.error?.toString(), Status.SUCCESS, booked.status)
        assertTrue(booked.data!!.payment.vaNumber!!.isNotEmpty())
        val shipment = Pickups.shipment(booked.data!!.shipment.groupId)
        assertEquals(listOf("Sari", "Dewi"), shipment.detailPackage!!.map { it.recipientName })
    }
}
