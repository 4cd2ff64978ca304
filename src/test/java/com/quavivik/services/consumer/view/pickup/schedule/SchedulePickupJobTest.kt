package com.quavivik.services.consumer.view.pickup.schedule

import app.pickup.SchedulePickupViewModelFactory
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.shipment.Parcels
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** J37: choose a pickup time slot and reschedule a booked pickup to it. */
@RunWith(RobolectricTestRunner::class)
class SchedulePickupJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun pickupIsRescheduledToAChosenSlot() {
        val booked = Parcels.book("pickup")
        val kebayoran = Pickups.syncRoutes().first { it.tariffApiElement == "KEBAYORAN BARU, JAKARTA SELATAN" }
        val vm = SchedulePickupViewModelFactory("", "Rina", kebayoran.id.toInt(), listOf(TariffProductType.REGPACK))
            .create(SchedulePickupViewModel::class.java)
        vm.loadPage()
        val now = Jobs.await(vm.dateTimeNowLiveData) { it.status != Status.LOADING }
        assertEquals(now.error?.toString(), Status.SUCCESS, now.status)
        // the slots of the route's schedule (none on Sundays)
        val slots = vm.sameDaySlots + vm.nextDaySlots
        assertTrue(slots.all { it.start < it.end })

        vm.isToday = false
        vm.selectedSlot = vm.nextDaySlots.firstOrNull()
        val tomorrow = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() + 86_400_000))
        vm.setPickupDateTime("${tomorrow}T09:00:00+0700")
        vm.rescheduleShipment("R01", Parcels.shipmentId(booked))
        val result = Jobs.await(vm.resultLiveData) { it.status != Status.LOADING }
        assertEquals(result.error?.toString(), Status.SUCCESS, result.status)
        // read back: the pickup is now due at the chosen time (09:00 at +07:00 is 02:00 UTC)
        assertEquals("${tomorrow}T02:00:00Z", Pickups.shipment(booked["group_id"].asString).pickup!!.dispatchAt)
    }
}
