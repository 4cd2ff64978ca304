package com.quavivik.services.consumer.view.pickup.improvement.savedaddress

import android.content.Intent
import app.pickup6.SavedReceiverViewModelFactory
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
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
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** J32: pick a saved receiver on the saved-address screen that the receiver step opens. */
@RunWith(RobolectricTestRunner::class)
class SavedReceiverJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun savedReceiverIsPicked() {
        // a receiver the user saved before, through the app's own save
        val coblong = Pickups.syncRoutes().first { it.tariffApiElement == "COBLONG, BANDUNG" }
        val vm = SavedReceiverViewModelFactory().create(SavedReceiverViewModel::class.java)
        vm.saveReceiverData(ReceiverData(name = "Rina Wati", phone = PhoneNumber("081377788899"), routeId = coblong.id,
            route = coblong.tariffApiElement, address = "Jl. Dago 5"))
        assertEquals(Status.SUCCESS, Jobs.await(vm.saveResult) { it.status != Status.LOADING }.status)
        // as PickupReceiverDetailFragment.openSavedAddresses sends it
        val intent = Intent(RuntimeEnvironment.getApplication(), SavedAddressActivity::class.java)
            .putExtra("GET_RECEIVER_DATA_FROM_CREATE_SHIPMENT", true)
        val activity = Robolectric.buildActivity(SavedAddressActivity::class.java, intent).setup().visible().get()
        val root = activity.findViewById<android.view.View>(R.id.vpSavedAddress)!!
        Jobs.tap(Pickups.shown(root, "Rina Wati"))
        Pickups.until { activity.isFinishing }
        val picked = shadowOf(activity).resultIntent.getParcelableExtra<ReceiverData>("RECEIVER_DATA_RESULT")!!
        assertEquals("Jl. Dago 5", picked.address)
    }
}
