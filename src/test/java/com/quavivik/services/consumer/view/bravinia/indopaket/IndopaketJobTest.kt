package com.quavivik.services.consumer.view.bravinia.indopaket

import android.location.Geocoder
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import factory.IndopaketViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/** J49: drop via an Indomaret store: Indopaket origins, tariff, booking. */
@RunWith(RobolectricTestRunner::class)
class IndopaketJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun indopaketDropOffIsBooked() {
        val vm = IndopaketViewModelFactory(Geocoder(RuntimeEnvironment.getApplication()), "KEY_HAS_TOUR_BEEN_SHOW_INDOPAKET", ShipmentType.INDOPAKET, "af-1")
            .create(IndopaketViewModel::class.java)
        vm.loadPage()
        val origins = Jobs.await(vm.getOriginRoutesLiveData()) { it.isNotEmpty() }
        assertEquals(false, origins.any { it.city == "MEDAN" })
        vm.getAccount()
        Jobs.await(vm.getAccountLiveData())
        vm.originRouteData.value = origins.first { it.tariffApiElement == "TEBET, JAKARTA SELATAN" }
        vm.shipments[0].receiverData.name = "Siti"
        vm.shipments[0].receiverData.phone = PhoneNumber("081298765432")
        vm.shipments[0].receiverData.address = "Jl. Dago 1"
        vm.shipments[0].receiverData.route = "COBLONG, BANDUNG"
        vm.updatePackageData(0, PackageData(categoryName = "Pakaian", weight = 1.0))
        assertEquals(Status.SUCCESS, Jobs.await(vm.getTariffStatusLiveData()) { it.status != Status.LOADING }.status)
        vm.shipments[0].packageData.productType = TariffProductType.REGPACK
        vm.submitNewShipment(vm.buildNewShipmentRequest()!!)
        val shipment = Jobs.await(vm.shipmentResult) { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, shipment.status)
        assertEquals(ShipmentType.INDOPAKET, shipment.data!!.shipmentType)
    }
}
