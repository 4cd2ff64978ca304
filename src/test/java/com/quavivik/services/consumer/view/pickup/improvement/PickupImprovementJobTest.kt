package com.quavivik.services.consumer.view.pickup.improvement

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import app.pickup.summary.PickupSummaryViewModelFactory
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.improvement.summary.PickupSummaryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pickup2.PickupImprovementViewModelFactory
import stubs.server.ApiServer
import java.util.Date

/** J26: create a pickup order (pickup point, sender, receiver, package, tariff, summary). */
@RunWith(RobolectricTestRunner::class)
class PickupImprovementJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Pickups.syncRoutes()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    /** Steps 1-3 on their screens (pickup point from the place search, sender, receiver with a destination route) to the priced package step. */
    @Test
    fun pickupStepsLeadToThePricedPackageStep() {
        val app = RuntimeEnvironment.getApplication()
        // a returning user at Dago, Bandung, who has seen the pickup tour
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.885; longitude = 107.613; time = System.currentTimeMillis() })
        app.getSharedPreferences("com.quavivik.services.consumer", Context.MODE_PRIVATE).edit()
            .putBoolean("KEY_HAS_REVAMP_PICKUP_TOUR_BEEN_SHOWN", true).commit()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app/pickupfirstscreen")).setClass(app, PickupImprovementActivity::class.java)
        val activity = Robolectric.buildActivity(PickupImprovementActivity::class.java, link).setup().visible().get()
        val root = activity.window.decorView
        fun <T : View> view(id: Int, inside: Int? = null): T? = (inside?.let { activity.findViewById<View>(it) } ?: root).findViewById(id)

        Jobs.type(view(R.id.edtAddress)!!, "Dago")
        Jobs.tap(Pickups.shown(root, "POS Dago"))
        Pickups.until { view<View>(R.id.btnNext)!!.isEnabled }
        assertTrue(Pickups.texts(root).toString(), "-6.88470, 107.61330, COBLONG, BANDUNG" in Pickups.texts(root))
        Jobs.tap(view(R.id.btnNext)!!)

        Pickups.until { view<View>(R.id.edtSenderName)?.isShown == true }
        Jobs.type(view(R.id.edtSenderName)!!, "Budi Santoso")
        Jobs.type(view(R.id.edtAddressNote)!!, "Pagar hitam")
        Jobs.type(view(R.id.edtPhoneNumber, R.id.tfpSenderPhone)!!, "81234567890")
        Jobs.tap(view(R.id.btnConfirmation)!!)

        Pickups.until { view<View>(R.id.tfbReceiverName)?.isShown == true }
        Jobs.type(view(R.id.edtContent, R.id.tfbReceiverName)!!, "Siti Aminah")
        Jobs.type(view(R.id.edtPhoneNumber, R.id.tfpPhoneCode)!!, "81298765432")
        Jobs.type(view<EditText>(R.id.edtDestination)!!, "Gubeng")
        // the destination routes drop down in a window of their own
        var suggestion: View? = null
        Pickups.until { suggestion = windows().lastOrNull { it !== root }?.let { Pickups.shown(it, "Gubeng, Surabaya") }; suggestion != null }
        Jobs.tap(suggestion!!)
        Jobs.type(view(R.id.edtWithMapsButton)!!, "Jl. Gubeng Raya 5")
        Pickups.until { view<View>(R.id.btnNext)!!.isEnabled }
        Jobs.tap(view(R.id.btnNext)!!)
        // the package step opens on the receiver, priced for Dago to Gubeng
        Pickups.until { "Siti Aminah - 081298765432" in Pickups.texts(root) && "Rp17.000" in Pickups.texts(root) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
    }

    /** The booking itself, through the view models, until the package and summary screens reach it. */
    @Test
    fun pickupIsBookedFromTheSteps() {
        val shipment = ShipmentViewModel()
        val flow = PickupImprovementViewModelFactory(shipment).create(PickupImprovementViewModel::class.java)
        // the pin the user dropped on the map (the map itself is a renderer stand-in)
        flow.origin = Place("p1", "Melawai", "Jl. Melawai Raya No. 12", "JAKARTA SELATAN", -6.2443, 106.8007, Date())
        var routed = false
        flow.setOriginRoute("KEBAYORAN BARU, JAKARTA SELATAN") { routed = true }
        Pickups.until { routed }
        assertEquals(2L, flow.selectedRoute!!.id)
        shipment.setSenderName("Budi Santoso")
        shipment.setSenderPhone(PhoneNumber("081234567890"))
        shipment.setReceiverForCurrent(ReceiverData(name = "Siti", phone = PhoneNumber("081298765432"), route = "COBLONG, BANDUNG", address = "Jl. Dago 1"))
        shipment.savePackageData(PackageData(categoryName = "Pakaian", weight = 2.0), false) {}
        flow.checkTariff()
        val tariffResult = Jobs.await(flow.getCheckTariffLiveData()) { it.status != Status.LOADING }
        assertEquals(tariffResult.error?.toString(), Status.SUCCESS, tariffResult.status)
        assertTrue(shipment.getShipment().listTariff.isNotEmpty())

        val summary = PickupSummaryViewModelFactory(true).create(PickupSummaryViewModel::class.java)
        summary.createPickupImprovement(flow.getCreateNewShipmentRequest("af-1"), shipment.getShipmentList())
        val pia = Jobs.await(summary.getShipmentPia()) { it.status != Status.LOADING }
        assertEquals(pia.error?.toString(), Status.SUCCESS, pia.status)
        assertEquals("PICKUP", pia.data!!.shipmentType)
        assertTrue(pia.data!!.listShipmentId.isNotEmpty())
    }
}
