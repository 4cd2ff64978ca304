package com.quavivik.services.consumer.view.shipment.barcode

import app.ui.injector.BarcodeListViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.shipment.Parcels
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J41: show the STT barcodes of a created shipment. */
@RunWith(RobolectricTestRunner::class)
class BarcodeListJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun barcodesOfTheBookedPackagesAreShown() {
        val booked = Parcels.book("pickup")
        val vm = BarcodeListViewModelFactory(Pickups.shipment(booked["group_id"].asString)).create(BarcodeListViewModel::class.java)
        vm.loadPage()
        val detail = Jobs.await(vm.shipmentDetailLiveData) { it.status != Status.LOADING }
        assertEquals(detail.error?.toString(), Status.SUCCESS, detail.status)
        assertEquals(listOf(Parcels.shipmentId(booked) to "Sari"), detail.data!!.detailPackage!!.map { it.packageId to it.recipientName })
    }
}
