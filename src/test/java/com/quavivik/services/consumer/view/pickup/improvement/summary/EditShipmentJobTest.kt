package com.quavivik.services.consumer.view.pickup.improvement.summary

import app.pickup.summary.PickupSummaryViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementViewModel
import com.quavivik.services.consumer.view.pickup.improvement.ShipmentViewModel
import com.quavivik.services.consumer.view.shipment.Parcels
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pickup2.PickupImprovementViewModelFactory
import stubs.server.ApiServer

/** J44: an unpaid pickup opened for editing (EDIT_SHIPMENT_GROUP_ID) gets a new receiver. */
@RunWith(RobolectricTestRunner::class)
class EditShipmentJobTest {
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
    fun unpaidPickupIsEdited() {
        val groupId = Parcels.book("pickup")["group_id"].asString
        // the summary screen opened with the edit group loads the shipment's edit detail
        val summary = PickupSummaryViewModelFactory(true).create(PickupSummaryViewModel::class.java)
        summary.loadSummaryData(false, false, false, false, true, groupId, false, false, false, false, false, false, false, false,
            false, false, isDfodFeePercentageIsNull = false, weightBaseRecommendationOrderIsNull = false)
        val detail = Jobs.await(summary.getEditShipmentDetail()) { it.status != Status.LOADING }
        assertEquals(detail.error?.toString(), Status.SUCCESS, detail.status)

        val shipment = ShipmentViewModel()
        val flow = PickupImprovementViewModelFactory(shipment).create(PickupImprovementViewModel::class.java)
        var filled = false
        flow.setViewModelDataByEditShipment(detail.data!!) { filled = true }
        Pickups.until { filled }
        assertEquals("Sari", shipment.getShipment().receiverData.name)
        shipment.getShipment().receiverData.name = "Sari Dewi"
        summary.editShipment(flow.getEditShipmentRequest())
        val edited = Jobs.await(summary.getShipmentPia()) { it.status != Status.LOADING }
        assertEquals(edited.error?.toString(), Status.SUCCESS, edited.status)
        assertEquals("Sari Dewi", Pickups.shipment(groupId).detailPackage!!.single().recipientName)
    }
}
