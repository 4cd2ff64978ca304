package com.quavivik.services.consumer.view.shipment.guest.shipment.paid

import android.content.Intent
import android.widget.TextView
import app.shipment2.PaidGuestShipmentActivityArgs
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.shipment.Parcels
import com.quavivik.services.consumer.view.shipment.Screens
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailActivity
import com.quavivik.services.consumer.view.shipment.search.keyword.SearchByKeywordShipmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/**
 * J65: a guest who paid sees the shipment (through the booking's hash and key, without a session), as the payment
 * screen opens it, with a prompt to log in; its tracking opens on the shipment's package.
 */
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
        val app = RuntimeEnvironment.getApplication()
        val paid = Screens.open(PaidGuestShipmentActivity::class.java, Intent(app, PaidGuestShipmentActivity::class.java)
            .putExtras(PaidGuestShipmentActivityArgs.PaidGuestShipmentActivityArgsBuilder(created).build().toBundle()))

        val code = paid.requireViewById<TextView>(R.id.txtPickupCode)
        Screens.until("the paid shipment") { code.text.isNotEmpty() }
        assertEquals(Parcels.shipmentId(booked), code.text.toString())
        // The prompt to log in shows once the screen has read, in a load of its own, that no one is signed in.
        Screens.until("the prompt to log in") { paid.requireViewById<TextView>(R.id.btnLogin).isShown }

        Jobs.tap(paid.requireViewById(R.id.btnTrackShipment))
        val next = Screens.started(paid)
        assertEquals(SearchByKeywordShipmentActivity::class.java.name, next.component!!.className)
        // The search finds the package by the number it was given and opens its tracking.
        val search = Screens.open(SearchByKeywordShipmentActivity::class.java, next)
        assertEquals(IxnoToDetailActivity::class.java.name, Screens.started(search).component!!.className)
    }
}
