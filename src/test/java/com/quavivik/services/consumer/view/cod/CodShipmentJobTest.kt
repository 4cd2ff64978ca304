package com.quavivik.services.consumer.view.cod

import android.location.Geocoder
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.cod.dropoff.DropOffCodViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseShipmentViewModel
import factory.DropOffCodViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/** J55: a COD drop-off, from the origin list to the booking with its return address. */
@RunWith(RobolectricTestRunner::class)
class CodShipmentJobTest {
    private lateinit var server: ApiServer
    private val geocoder get() = Geocoder(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    /** The sender, package and return screens on [vm]; answers the booking's shipment type and COD group. */
    private fun book(vm: BaseShipmentViewModel): Pair<String, String> {
        vm.loadPage()
        val origins = Jobs.await(vm.getOriginRoutesLiveData()) { it.isNotEmpty() }
        val origin = origins.first { it.tariffApiElement == "KEBAYORAN BARU, JAKARTA SELATAN" }
        vm.getAccount()
        Jobs.await(vm.getAccountLiveData())
        vm.originRouteData.value = origin
        vm.senderName = "Budi Santoso"
        vm.shipments[0].receiverData.name = "Siti"
        vm.shipments[0].receiverData.phone = PhoneNumber("081298765432")
        vm.shipments[0].receiverData.address = "Jl. Dago 1"
        vm.shipments[0].receiverData.route = "COBLONG, BANDUNG"
        vm.updatePackageData(0, PackageData(categoryName = "Pakaian", weight = 1.0, isCod = true, codValue = 150000))
        assertEquals(Status.SUCCESS, Jobs.await(vm.getTariffStatusLiveData()) { it.status != Status.LOADING }.status)
        vm.shipments[0].packageData.productType = TariffProductType.REGPACK
        vm.codReturnName = "Budi Santoso"
        vm.codReturnPhone = PhoneNumber("081234567890")
        vm.codReturnAddress = "Jl. Melawai Raya No. 12"
        vm.codReturnRoute = origin
        vm.onCreateShipment(vm.getCreateShipmentRequest(null))
        val pia = Jobs.await(vm.getShipmentPiaLiveData()) { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, pia.status)
        return pia.data!!.shipmentType to pia.data!!.groupIdCod
    }

    @Test
    fun codDropOffIsBooked() {
        val vm = DropOffCodViewModelFactory(geocoder, "KEY_HAS_TOUR_BEEN_SHOW_DROP_OFF_COD", ShipmentType.DROPOFF_COD, null, emptyList())
            .create(DropOffCodViewModel::class.java)
        val (type, codGroup) = book(vm)
        assertEquals("DROPOFF_COD", type)
        assertTrue(codGroup.isNotEmpty())
    }
}
