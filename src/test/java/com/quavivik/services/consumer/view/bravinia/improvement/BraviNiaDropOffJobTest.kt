package com.quavivik.services.consumer.view.bravinia.improvement

import app.bravinia.BraviNiaImprovementFactory
import app.bravinia.ongoing.BraviNiaOngoingViewModelFactory
import app.cyvivia.BraviNiaSuccessViewModelFactory
import app.pickup.summary.PickupSummaryViewModelFactory
import app.pickup3.PickupCancellationViewModelFactory
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.bravinia.ongoing.BraviNiaOngoingViewModel
import com.quavivik.services.consumer.view.bravinia.success.BraviNiaSuccessViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.CheckTariffRouteException
import com.quavivik.services.consumer.view.common.exceptions.CheckTariffWeightException
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import com.quavivik.services.consumer.view.pickup.cancellation.PickupCancellationViewModel
import com.quavivik.services.consumer.view.pickup.improvement.summary.PickupSummaryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J45, J50, J51, J52: the drop-off booking flow, its nearest agents, the ongoing and the booked screens. */
@RunWith(RobolectricTestRunner::class)
class BraviNiaDropOffJobTest {
    private lateinit var server: ApiServer
    private val flow = lazy { BraviNiaImprovementFactory().create(BraviNiaImprovementViewModel::class.java) }

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    /** The steps as the sender, receiver, package and summary screens fill the activity's view model. */
    private fun bookDropOff(): ShipmentPIA {
        val flow = flow.value
        val routes = Jobs.await(flow.routesLiveData) { it.status != Status.LOADING }.data!!
        flow.setSenderName("Budi Santoso")
        flow.setSenderPhoneNumber(PhoneNumber("081234567890"))
        flow.setSenderAddress("Jl. Melawai Raya No. 12")
        flow.setOriginRoute(routes.first { it.tariffApiElement == "KEBAYORAN BARU, JAKARTA SELATAN" })
        flow.setReceiverData(ReceiverData(name = "Siti", phone = PhoneNumber("081298765432"), route = "COBLONG, BANDUNG", address = "Jl. Dago 1"))
        flow.setPackageData(PackageData(categoryName = "Pakaian", weight = 2.0))
        flow.checkTariff(false)
        assertEquals(Status.SUCCESS, Jobs.await(flow.tariffStateLiveData) { it.status != Status.LOADING }.status)
        flow.getSelectedShipment().packageData.productType = TariffProductType.REGPACK
        val summary = PickupSummaryViewModelFactory(false).create(PickupSummaryViewModel::class.java)
        summary.createDropOffShipment(flow.buildCreateShipmentRequest("af-1"), flow.getShipmentDataList())
        val pia = Jobs.await(summary.getShipmentPia()) { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, pia.status)
        return pia.data!!
    }

    /** J45, J52: the booking is priced from the chosen product and the booked screen shows its package. */
    @Test
    fun dropOffIsBookedAndShown() {
        val pia = bookDropOff()
        val tariff = flow.value.getSelectedShipment().listTariff
        assertTrue(tariff.isNotEmpty())
        assertEquals("DROPOFF", pia.shipmentType)
        val success = BraviNiaSuccessViewModelFactory(null, pia.groupId).create(BraviNiaSuccessViewModel::class.java)
        success.fetchShipmentDetail(null)
        val shipment = Jobs.await(success.getShipmentResult()) { it.status != Status.LOADING }.data!!
        val pkg = shipment.detailPackage!!.single()
        assertEquals("Siti", pkg.recipientName)
        assertEquals("COBLONG, BANDUNG", pkg.destination)
        assertTrue(pia.listShipmentId.contains(shipment.id))
    }

    /** J51, J52: the ongoing screen shows the booking for the agent; cancelling it from the booked screen sticks. */
    @Test
    fun ongoingDropOffIsShownAndCancelled() {
        val pia = bookDropOff()
        val id = pia.listShipmentId.first()
        val ongoing = BraviNiaOngoingViewModelFactory(id).create(BraviNiaOngoingViewModel::class.java)
        ongoing.loadPage()
        val shipment = Jobs.await(ongoing.shipmentLiveData) { it.status != Status.LOADING }.data!!
        assertEquals(id, shipment.id)
        assertTrue(ongoing.createBarcode(shipment) != null)
        val cancel = PickupCancellationViewModelFactory(shipment.id, pia.groupId, "", PickupCancellationPageType.FROM_CREATING_SHIPMENT, "", shipment)
            .create(PickupCancellationViewModel::class.java)
        cancel.cancelPickup("R04", "")
        assertEquals(Status.SUCCESS, Jobs.await(cancel.getCancelPickupResult()) { it.status != Status.LOADING }.status)
        ongoing.loadPage()
        val after = Jobs.await(ongoing.shipmentLiveData) { it.status != Status.LOADING }.data!!
        assertEquals("CSTCNC", after.lastHistory?.statusCode?.name)
    }

    /** J50, J52: agents near the sender on the booked screen and drop agents of the destination. */
    @Test
    fun nearestAgentsAreListed() {
        val pia = bookDropOff()
        val success = BraviNiaSuccessViewModelFactory(null, pia.groupId).create(BraviNiaSuccessViewModel::class.java)
        success.fetchQuataVo(LatLng(-6.2441, 106.7991))
        val near = Jobs.await(success.getQuataVoResult()) { it.status != Status.LOADING }.data!!.data
        assertEquals("POS Kebayoran", near.first().name)
        flow.value.loadNearestAgents("COBLONG, BANDUNG")
        assertEquals(listOf("POS Dago"), Jobs.await(flow.value.nearestAgentsLiveData).map { it.nameLabel })
    }

    /** J45: a destination the network does not serve and an overweight parcel stop the receiver step with their own errors. */
    @Test
    fun tariffRefusalsAreTold() {
        val flow = flow.value
        val routes = Jobs.await(flow.routesLiveData) { it.status != Status.LOADING }.data!!
        flow.setOriginRoute(routes.first { it.tariffApiElement == "KEBAYORAN BARU, JAKARTA SELATAN" })
        flow.setReceiverData(ReceiverData(name = "Siti", phone = PhoneNumber("081298765432"), route = "ATLANTIS", address = "Jl. Laut 1"))
        flow.setPackageData(PackageData(categoryName = "Pakaian", weight = 1.0))
        flow.checkTariff(true)
        assertTrue(Jobs.await(flow.tariffStateLiveData) { it.status != Status.LOADING }.error is CheckTariffRouteException)
        flow.setReceiverData(ReceiverData(name = "Siti", phone = PhoneNumber("081298765432"), route = "COBLONG, BANDUNG", address = "Jl. Dago 1"))
        flow.setPackageData(PackageData(categoryName = "Pakaian", weight = 400.0))
        flow.checkTariff(false)
        assertTrue(Jobs.await(flow.tariffStateLiveData) { it.status != Status.LOADING }.error is CheckTariffWeightException)
    }
}
