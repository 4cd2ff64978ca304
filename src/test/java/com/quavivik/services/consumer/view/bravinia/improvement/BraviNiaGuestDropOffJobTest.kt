package com.quavivik.services.consumer.view.bravinia.improvement

import app.bravinia.BraviNiaImprovementFactory
import app.bravinia.success.BraviNiaSuccessGuestShipmentViewModel
import app.bravinia.success.BraviNiaSuccessGuestShipmentViewModelFactory
import app.pickup.summary.PickupSummaryViewModelFactory
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.data.shipment.entity.CreateGuestShipmentRequest
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.improvement.summary.PickupSummaryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J45, J52: a guest books a drop-off without signing in and sees the agents near them. */
@RunWith(RobolectricTestRunner::class)
class BraviNiaGuestDropOffJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun guestDropOffIsBooked() {
        val flow = BraviNiaImprovementFactory().create(BraviNiaImprovementViewModel::class.java)
        val routes = Jobs.await(flow.routesLiveData) { it.status != Status.LOADING }.data!!
        flow.setGuest(true)
        flow.setSenderName("Rina")
        flow.setSenderPhoneNumber(PhoneNumber("081277788899"))
        flow.setSenderAddress("Jl. Tebet Raya No. 7")
        flow.setOriginRoute(routes.first { it.tariffApiElement == "TEBET, JAKARTA SELATAN" })
        flow.setReceiverData(ReceiverData(name = "Siti", phone = PhoneNumber("081298765432"), route = "GUBENG, SURABAYA", address = "Jl. Gubeng 3"))
        flow.setPackageData(PackageData(categoryName = "Dokumen", weight = 1.0))
        flow.checkTariff(false)
        assertEquals(Status.SUCCESS, Jobs.await(flow.tariffStateLiveData) { it.status != Status.LOADING }.status)
        flow.getSelectedShipment().packageData.productType = TariffProductType.REGPACK
        val parts = flow.buildGuestShipmentParts()
        val summary = PickupSummaryViewModelFactory(false).create(PickupSummaryViewModel::class.java)
        summary.createGuestShipment(CreateGuestShipmentRequest(payment = CreateGuestShipmentRequest.PaymentMethodRequest(flow.getPaymentMethod()),
            detailSender = parts.first, detailShipment = parts.second))
        val created = Jobs.await(summary.getGuestShipmentCreated()) { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, created.status)
        assertTrue(created.data!!.groupId.isNotEmpty())

        val success = BraviNiaSuccessGuestShipmentViewModelFactory(null).create(BraviNiaSuccessGuestShipmentViewModel::class.java)
        success.fetchQuataVo(LatLng(-6.2260, 106.8530))
        assertEquals("POS Tebet Raya", Jobs.await(success.getPosResult()) { it.status != Status.LOADING }.data!!.first().name)
    }
}
