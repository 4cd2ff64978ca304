package com.quavivik.services.consumer.view.rating.courier

import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.shipment.Parcels
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renrito.RenriToViewModelFactory
import stubs.server.ApiServer

/** J67: once the courier has collected a pickup, the user rates the courier and the pickup reads as rated. */
@RunWith(RobolectricTestRunner::class)
class RenriToViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun ratesTheCourierOfACollectedPickup() {
        val booked = Parcels.book("pickup")
        val shipmentId = Parcels.shipmentId(booked)
        server.completePayment(booked["invoice_id"].asString)
        while (server.advance(shipmentId) != "CRRPIC") Unit
        val vm = RenriToViewModelFactory().create(RenriToViewModel::class.java)
        vm.loadRatingStatus(shipmentId)
        val status = Jobs.await(vm.ratingStatus) { it.status != Status.LOADING }
        assertEquals(status.error?.toString(), false, status.data?.isRated)
        vm.submitRenriTo(shipmentId, status.data!!.courierId, 5, "Kurir ramah", "")
        val submitted = Jobs.await(vm.submitResult) { it.status != Status.LOADING }
        assertEquals(submitted.error?.toString(), Status.SUCCESS, submitted.status)
        vm.loadRatingStatus(shipmentId)
        assertEquals(true, Jobs.await(vm.ratingStatus) { it.status != Status.LOADING }.data?.isRated)
    }
}
