package com.quavivik.services.consumer.view.shipment.shipmenttome

import app.shipment.list.ShipmentToMeViewModelFactory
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

/** J60: parcels sent to the signed-in user are listed; once delivered, their receiver points are redeemed. */
@RunWith(RobolectricTestRunner::class)
class ShipmentToMeListViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun listsIncomingParcelAndRedeemsItsPoints() {
        Parcels.sendToSeedUser()
        val ongoing = ShipmentToMeViewModelFactory(0).create(ShipmentToMeListViewModel::class.java)
        ongoing.loadShipments(null)
        val incoming = Jobs.await(ongoing.shipmentsResult) { it.status != Status.LOADING }
        assertEquals(incoming.error?.toString(), listOf("Rina"), incoming.data?.map { it.senderName })
        val packageId = incoming.data!![0].packageId
        Parcels.deliver(server, packageId)

        val history = ShipmentToMeViewModelFactory(1).create(ShipmentToMeListViewModel::class.java)
        history.loadShipments(null)
        val delivered = Jobs.await(history.shipmentsResult) { it.status != Status.LOADING }.data!!.single()
        assertEquals(packageId, delivered.packageId)
        assertEquals(true, delivered.isRedeemAble)
        history.fetchRedeemPoint(packageId)
        val redeemed = Jobs.await(history.redeemPointResult) { it.status != Status.LOADING }
        assertEquals(redeemed.error?.toString(), 50L, redeemed.data?.pointAmount)
    }
}
