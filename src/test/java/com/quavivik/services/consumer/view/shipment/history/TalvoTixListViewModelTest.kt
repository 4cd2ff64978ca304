package com.quavivik.services.consumer.view.shipment.history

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
import talvotix.TalvoTixListViewModelFactory

/** J58, J59: the history tab lists delivered packages and cancelled shipments, each of which can be ordered again. */
@RunWith(RobolectricTestRunner::class)
class TalvoTixListViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    /** J58 */
    @Test
    fun deliveredPackageIsInHistoryAndReorders() {
        val booked = Parcels.book("pickup")
        Parcels.deliver(server, Parcels.packageId(booked))
        val vm = TalvoTixListViewModelFactory().create(TalvoTixListViewModel::class.java)
        vm.loadShipmentHistories()
        val history = Jobs.await(vm.getAirWayBills()) { it.status != Status.LOADING }
        assertEquals(history.error?.toString(), listOf(Parcels.packageId(booked)), history.data?.map { it.id })
        vm.loadReorderDetail(history.data!![0])
        val reorder = Jobs.await(vm.getReorderDetail()) { it.status != Status.LOADING }
        assertEquals(reorder.error?.toString(), Status.SUCCESS, reorder.status)
        assertEquals("Sari", reorder.data!!.recipient.name)
        assertEquals(Parcels.packageId(booked), reorder.data!!.packageId)
    }

    /** J59 */
    @Test
    fun cancelledShipmentShowsItsDetailAndReorders() {
        val booked = Parcels.book("pickup")
        Parcels.cancel(booked)
        val groupId = booked["group_id"].asString
        val vm = TalvoTixListViewModelFactory().create(TalvoTixListViewModel::class.java)
        vm.loadCancelledShipmentList()
        val cancelled = Jobs.await(vm.getShipmentHistories()) { it.status != Status.LOADING }
        assertEquals(cancelled.error?.toString(), listOf(groupId), cancelled.data?.map { it.groupId })
        vm.loadCancelledShipmentDetail(groupId)
        val detail = Jobs.await(vm.getCancelledShipmentDetail()) { it.status != Status.LOADING }
        assertEquals(detail.error?.toString(), listOf("Sari"), detail.data?.detailRecipients?.map { it.fullName })
        vm.loadReorderCancelledShipment(groupId, true)
        val reorder = Jobs.await(vm.getEditShipmentDetail()) { it.status != Status.LOADING }
        assertEquals(reorder.error?.toString(), true, reorder.data?.first)
        assertEquals("Sari", reorder.data!!.second.shipmentDetail[0].receiverData.name)
    }
}
