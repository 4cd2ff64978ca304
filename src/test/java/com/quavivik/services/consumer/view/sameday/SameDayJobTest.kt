package com.quavivik.services.consumer.view.sameday

import app.sameday.SameDayViewModelFactory
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.Pickups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J56: a same-day pickup with the receivers' packages, its pickup fee by package count, booked and charged to a VA. */
@RunWith(RobolectricTestRunner::class)
class SameDayJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    /** A package as the receiver dialog hands it over (same-day, 1 kg). */
    private fun receiver(name: String) = ShipmentData(
        receiverData = ReceiverData(name = name, phone = PhoneNumber("081298765432"), address = "Jl. Tebet Raya 5", route = "TEBET, JAKARTA SELATAN"),
        packageData = PackageData(productType = TariffProductType.SAMEDAY, weight = 1.0)
    )

    @Test
    fun sameDayPickupIsBookedWithItsPackages() {
        val vm = SameDayViewModelFactory().create(SameDayViewModel::class.java)
        vm.loadPage()
        vm.selectedRoute = Pickups.syncRoutes().first { it.tariffApiElement == "KEBAYORAN BARU, JAKARTA SELATAN" }
        vm.setSenderName("Budi Santoso")
        vm.setPhoneNumber(PhoneNumber(ApiServer.seedPhone()))
        listOf("Sari", "Dewi", "Rina").forEach { vm.saveShipment(receiver(it)) }
        // Three packages reach the 3-package tier of the pickup fee.
        val fee = Jobs.await(vm.pickupFeeLiveData) { it.status != Status.LOADING }
        assertEquals(5000.0, fee.data!!.currentFee.pickupFeeDiscount, 0.0)
        vm.removeShipment(2)

        vm.setMasterPaymentMethodSelected(MasterPaymentMethod("BCA VA", "", "BCAVA", note = "", status = "ACTIVE", isActivated = true, balance = null))
        vm.createShipment(ApiServer.seedPin(), "af-1")
        val booked = Jobs.await(vm.sameDayShipmentLiveData) { it.status != Status.LOADING }
        assertEquals(booked.error?.toString(), Status.SUCCESS, booked.status)
        assertTrue(booked.data!!.payment.vaNumber!!.isNotEmpty())
        val shipment = Pickups.shipment(booked.data!!.shipment.groupId)
        assertEquals(listOf("Sari", "Dewi"), shipment.detailPackage!!.map { it.recipientName })
    }
}
