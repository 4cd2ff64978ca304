package com.quavivik.services.consumer.view.pickup.improvement

import app.pickup.summary.PickupSummaryViewModelFactory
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
import org.robolectric.RobolectricTestRunner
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
