package com.quavivik.services.consumer.view.pickup.improvement.savedaddress

import app.pickup6.SavedReceiverViewModelFactory
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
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

/** J32: manage saved receivers (save, search, delete). */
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
    fun receiverIsSavedFoundAndDeleted() {
        val coblong = Pickups.syncRoutes().first { it.tariffApiElement == "COBLONG, BANDUNG" }
        val vm = SavedReceiverViewModelFactory().create(SavedReceiverViewModel::class.java)
        vm.loadPage()
        Jobs.await(vm.receiverPageResult) { it.status != Status.LOADING }
        vm.saveReceiverData(ReceiverData(name = "Rina Wati", phone = PhoneNumber("081377788899"), routeId = coblong.id,
            route = coblong.tariffApiElement, address = "Jl. Dago 5"))
        assertEquals(Status.SUCCESS, Jobs.await(vm.saveResult) { it.status != Status.LOADING }.status)
        val reloaded = Jobs.await(vm.receiverPageResult) { it.status != Status.LOADING }
        assertEquals(reloaded.error?.toString(), listOf("Rina Wati"), vm.currentReceiverList.map { it.name })

        vm.searchReceivers("rina")
        Jobs.await(vm.receiverPageResult) { it.status != Status.LOADING }
        val rina = vm.currentReceiverList.single()
        assertEquals("Jl. Dago 5", rina.address)
        assertEquals(coblong.tariffApiElement, rina.route)

        vm.deleteReceiverData(rina.id)
        assertEquals(Status.SUCCESS, Jobs.await(vm.deleteResult) { it.status != Status.LOADING }.status)
        Jobs.await(vm.receiverPageResult) { it.status != Status.LOADING }
        assertTrue(vm.currentReceiverList.none { it.name == "Rina Wati" })
    }
}
