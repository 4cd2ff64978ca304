package com.quavivik.services.consumer.view.pickup.foundcourier

import android.content.Intent
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.navigation.NavActions
import app.pickup.args.FoundCourierPickupViewModelFactory
import com.quavivik.services.consumer.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import com.quavivik.services.consumer.view.shipment.Parcels
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
    fun courierOnTheWayIsShown() {
        val booked = Parcels.book("pickup")
        val shipmentId = Parcels.shipmentId(booked)
        server.completePayment(booked["invoice_id"].asString)
        assertEquals("CRROTW", server.advance(shipmentId))
        val vm = FoundCourierPickupViewModelFactory(FoundCourierPickupPageType.DEFAULT, PickupCancellationPageType.FROM_ONGOING_SHIPMENT_LIST,
            shipmentId, 0, booked["group_id"].asString, null, null).create(FoundCourierPickupViewModel::class.java)
        vm.loadPage()
        val shipment = Jobs.await(vm.getShipmentResultLiveData()) { it.status != Status.LOADING }
        assertEquals(shipment.error?.toString(), Status.SUCCESS, shipment.status)
        val courier = Jobs.await(vm.getCourierLiveData())
        assertTrue(courier.fullname.isNotEmpty())
        val at = Jobs.await(vm.getLatLngLiveData())
        assertTrue(at.latitude != 0.0 && at.longitude != 0.0)
        vm.disposeTrack()
    }

    @Test
    fun screenOpensOnTheCourierMap() {
        val booked = Parcels.book("pickup")
        // as home opens it for a booked pickup
        val action: NavDirections = NavActions.actionToFoundCourierPickupActivity(FoundCourierPickupPageType.DEFAULT,
            PickupCancellationPageType.FROM_ONGOING_SHIPMENT_LIST, Parcels.shipmentId(booked), 0).setGroupId(booked["group_id"].asString)
        val intent = Intent(RuntimeEnvironment.getApplication(), FoundCourierPickupActivity::class.java).putExtras(action.arguments)
        val screen = Robolectric.buildActivity(FoundCourierPickupActivity::class.java, intent).setup()
        val host = screen.get().supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        assertEquals(FoundCourierPickupFragment::class.java, host.childFragmentManager.primaryNavigationFragment!!.javaClass)
        // its tracking and timers stop with the screen
        screen.pause().stop().destroy()
    }
}
