package com.quavivik.services.consumer.view.shipment.list

import app.shipment3.ShipmentListViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.shipment.Parcels
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J57: the TRACK tab lists the signed-in user's ongoing shipments and their packages. */
@RunWith(RobolectricTestRunner::class)
class ShipmentListViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun listsOngoingShipmentsAndPackages() {
        val booked = Parcels.book("pickup")
        val vm = ShipmentListViewModelFactory().create(ShipmentListViewModel::class.java)
        vm.requestOngoingShipments()
        vm.loadAirWayBills()
        val shipments = Jobs.await(vm.getShipmentsLiveData()) { it.status != Status.LOADING }
        assertEquals(shipments.error?.stackTraceToString(), Status.SUCCESS, shipments.status)
        assertEquals(listOf(Parcels.shipmentId(booked)), shipments.data!!.map { it.id })
        val packages = Jobs.await(vm.getAirWayBillsLiveData()) { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, packages.status)
        assertEquals(listOf(Parcels.packageId(booked)), packages.data!!.map { it.id })
        assertEquals("Sari", packages.data!![0].recipientAccount.fullname)
    }
}
