package com.quavivik.services.consumer.view.pickup.regular

import android.location.Geocoder
import androidx.navigation.fragment.NavHostFragment
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.Pickups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer
import viewmodelfactory.PickupRegularViewModelFactory

/** J27: create a pickup in the legacy regular flow (sender, receiver, package, tariff, booking). */
@RunWith(RobolectricTestRunner::class)
class PickupRegularJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun regularPickupIsBooked() {
        val vm = PickupRegularViewModelFactory(Geocoder(RuntimeEnvironment.getApplication()), "KEY_HAS_TOUR_BEEN_SHOWN_REVAMP_PICKUP",
            ShipmentType.PICKUP, null, emptyList()).create(PickupRegularImprovementViewModel::class.java)
        vm.loadPage()
        vm.getDestinationRoutes()
        val routes = Jobs.await(vm.getDestinationRoutesLiveData()) { it.isNotEmpty() }
        vm.originRouteData.value = routes.first { it.tariffApiElement.equals("KEBAYORAN BARU, JAKARTA SELATAN", true) }
        vm.getAccount()
        Jobs.await(vm.getAccountLiveData())
        vm.senderName = "Budi Santoso"
        vm.shipments[0].receiverData.name = "Siti"
        vm.shipments[0].receiverData.phone = PhoneNumber("081298765432")
        vm.shipments[0].receiverData.address = "Jl. Dago 1"
        vm.shipments[0].receiverData.route = "COBLONG, BANDUNG"
        vm.updatePackageData(0, PackageData(categoryName = "Pakaian", weight = 2.0))
        assertEquals(Status.SUCCESS, Jobs.await(vm.getTariffStatusLiveData()) { it.status != Status.LOADING }.status)
        vm.shipments[0].packageData.productType = TariffProductType.REGPACK
        vm.onCreateShipment(vm.getCreateShipmentRequest(null))
        val pia = Jobs.await(vm.getShipmentPiaLiveData()) { it.status != Status.LOADING }
        assertEquals(pia.error?.toString(), Status.SUCCESS, pia.status)
        assertEquals("PICKUP", pia.data!!.shipmentType)
        // the booked shipment as the app reads it back
        val booked = Pickups.shipment(pia.data!!.groupId)
        assertEquals(listOf("Siti"), booked.detailPackage!!.map { it.recipientName })
    }

    @Test
    fun screenOpensOnTheSenderDetail() {
        val activity = Robolectric.buildActivity(PickupRegularActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        assertEquals(PickupRegularSenderDetailFragment::class.java, host.childFragmentManager.primaryNavigationFragment!!.javaClass)
    }
}
