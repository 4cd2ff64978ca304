package com.quavivik.services.consumer.view.pickup.cancellation

import app.pickup3.PickupCancellationViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import com.quavivik.services.consumer.view.shipment.Parcels
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J40: cancel a pickup with a reason. */
@RunWith(RobolectricTestRunner::class)
class PickupCancellationJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun pickupIsCancelledWithAReason() {
        val booked = Parcels.book("pickup")
        val groupId = booked["group_id"].asString
        val shipment = Pickups.shipment(groupId)
        val vm = PickupCancellationViewModelFactory(Parcels.shipmentId(booked), groupId, "CRRSRC",
            PickupCancellationPageType.FROM_ONGOING_SHIPMENT_LIST, null, shipment).create(PickupCancellationViewModel::class.java)
        vm.loadPage()
        val reasons = Jobs.await(vm.getCancellationReasonsResult()) { it.status != Status.LOADING }
        assertEquals(reasons.error?.toString(), Status.SUCCESS, reasons.status)
        assertTrue(reasons.data!!.isNotEmpty())

        vm.cancelPickup(reasons.data!!.first().id, "")
        val cancelled = Jobs.await(vm.getCancelPickupResult()) { it.status != Status.LOADING }
        assertEquals(cancelled.error?.toString(), Status.SUCCESS, cancelled.status)
        // the shipment read back is cancelled
        assertTrue(Pickups.shipment(groupId).shipmentHistories.any { it.statusCode?.name == "CSTCNC" })
    }
}
