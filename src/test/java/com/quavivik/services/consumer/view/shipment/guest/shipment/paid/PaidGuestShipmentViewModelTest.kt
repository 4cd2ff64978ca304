package com.quavivik.services.consumer.view.shipment.guest.shipment.paid

import app.shipment2.PaidGuestShipmentViewModelFactory
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.shipment.Parcels
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J65: a guest who paid sees the shipment through the link's hash and key, without a session. */
@RunWith(RobolectricTestRunner::class)
class PaidGuestShipmentViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun guestSeesThePaidShipment() {
        val booked = Parcels.bookAsGuest()
        fun f(name: String) = booked[name].asString
        server.completePayment(f("invoice_id"))
        val created = GuestShipmentCreated(
            f("invoice_id"), f("hash_invoice"), f("key_invoice"), f("group_id"), f("hash_group"), f("key_group"),
            f("group_id_cod"), f("hash_group_cod"), f("key_group_cod"), f("shipment_type")
        )
        val vm = PaidGuestShipmentViewModelFactory(created).create(PaidGuestShipmentViewModel::class.java)
        assertFalse(vm.isLoggedIn)
        vm.loadPage()
        val shipment = Jobs.await(vm.shipment)
        assertEquals(Parcels.shipmentId(booked), shipment.id)
        // Paid, so the pickup is looking for a courier.
        assertEquals(TalvoTixStatus.CRRSRC, shipment.shipmentHistories.first().statusCode)
        // The benefit banner comes from the app's config; the page loads without an error.
        assertEquals(emptyList<Any>(), Jobs.await(vm.benefitSection).banner)
        assertEquals(Status.SUCCESS, Jobs.await(vm.pageStatus) { it.status != Status.LOADING }.status)
    }
}
