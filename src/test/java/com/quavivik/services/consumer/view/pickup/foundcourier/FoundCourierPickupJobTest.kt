package com.quavivik.services.consumer.view.pickup.foundcourier

import android.content.Intent
import androidx.navigation.NavDirections
import android.widget.TextView
import app.navigation.NavActions
import com.quavivik.services.consumer.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import com.quavivik.services.consumer.view.shipment.Parcels
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * J39: follow the courier coming to pick up (shipment, courier profile, live position). The map
 * itself is a renderer stand-in, so the test reads what the screen would put on it.
 */
@RunWith(RobolectricTestRunner::class)
class FoundCourierPickupJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
        // the screen waits for the barcode message that Remote Config gives
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("barcode_message" to
            """{"message":"Tunjukkan barcode","message_detail":"ke kurir"}"""))
    }

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("barcode_message" to ""))
        server.stop()
    }

    @Test
    fun courierOnTheWayIsShownAndCalled() {
        val booked = Parcels.book("pickup")
        val shipmentId = Parcels.shipmentId(booked)
        server.completePayment(booked["invoice_id"].asString)
        assertEquals("CRROTW", server.advance(shipmentId))
        // as home opens it for a pickup whose courier is on the way
        val action: NavDirections = NavActions.actionToFoundCourierPickupActivity(FoundCourierPickupPageType.DEFAULT,
            PickupCancellationPageType.FROM_ONGOING_SHIPMENT_LIST, shipmentId, 0).setGroupId(booked["group_id"].asString)
        val intent = Intent(RuntimeEnvironment.getApplication(), FoundCourierPickupActivity::class.java).putExtras(action.arguments)
        val screen = Robolectric.buildActivity(FoundCourierPickupActivity::class.java, intent).setup().visible()
        val activity = screen.get()
        val name = activity.findViewById<TextView>(R.id.txtNameDriver)!!
        Pickups.until { name.isShown && name.text.startsWith("Kurir ") }
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CALL_PHONE) // allowed earlier
        Jobs.tap(activity.findViewById(R.id.btnCall)!!)
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).nextStartedActivity.action)
        // its tracking and timers stop with the screen
        screen.pause().stop().destroy()
    }
}
