package com.quavivik.services.consumer.view.bravinia.regular

import android.location.Geocoder
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer
import viewmodelfactory.DropPackageViewModelFactory

/** J46, J50: the regular drop-off flow: origins, the receiver route's postal codes, tariff, booking. */
@RunWith(RobolectricTestRunner::class)
class BraviNiaRegularJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun regularDropOffIsBooked() {
        val vm = DropPackageViewModelFactory(Geocoder(RuntimeEnvironment.getApplication()), "KEY_HAS_TOUR_BEEN_SHOWN_REVAMP_DROP_PACKAGE", ShipmentType.DROPOFF, null, emptyList())
            .create(BraviNiaRegularViewModel::class.java)
        vm.loadPage()
        val origins = Jobs.await(vm.getOriginRoutesLiveData()) { it.isNotEmpty() }
        vm.getAccount()
        Jobs.await(vm.getAccountLiveData())
        vm.originRouteData.value = origins.first { it.tariffApiElement == "KEBAYORAN BARU, JAKARTA SELATAN" }
        vm.senderName = "Budi Santoso"
        vm.shipments[0].receiverData.name = "Siti"
        vm.shipments[0].receiverData.phone = PhoneNumber("081298765432")
        vm.shipments[0].receiverData.address = "Jl. Dago 1"
        vm.shipments[0].receiverData.route = "COBLONG, BANDUNG"
        vm.onReceiverRouteSelected(9L, 0)
        Jobs.await(vm.getTariffStatusLiveData()) { it.status == Status.SUCCESS }
        assertEquals(listOf("12090", "12091"), vm.shipments[0].receiverData.suggestionPostalCode)
        vm.updatePackageData(0, PackageData(categoryName = "Pakaian", weight = 1.0))
        assertEquals(Status.SUCCESS, Jobs.await(vm.getTariffStatusLiveData()) { it.status != Status.LOADING }.status)
        vm.shipments[0].packageData.productType = TariffProductType.REGPACK
        vm.onCreateShipment(vm.getCreateShipmentRequest(null))
        val pia = Jobs.await(vm.getShipmentPiaLiveData()) { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, pia.status)
        assertEquals("DROPOFF", pia.data!!.shipmentType)
        assertTrue(pia.data!!.listShipmentId.isNotEmpty())
    }
}
