package com.quavivik.services.consumer.view.pickup.schedule

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.cod.CodSteps
import com.quavivik.services.consumer.view.cod.pickup.PickUpCodActivity
import com.quavivik.services.consumer.view.cod.pickup.PickupCodViewModel
import com.quavivik.services.consumer.view.pickup.Pickups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.time.Instant
import java.util.Calendar

/**
 * J37: schedule a pickup: the COD pickup's sender step's "Jadwal Penjemputan" opens the schedule screen, a slot of
 * tomorrow is chosen; the step shows it and the booked pickup keeps it.
 */
@RunWith(RobolectricTestRunner::class)
class SchedulePickupJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Pickups.syncRoutes()
        Jobs.signIn()
        CodSteps.standInKebayoran()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aTomorrowSlotIsChosenForThePickup() {
        // home's regular product card, its info's pickup button, then the COD pickup type
        val types = Pickups.typesFromProductCard()
        Pickups.until { types.findViewById<View>(R.id.llPickupCod)?.isShown == true }
        Jobs.tap(types.findViewById<View>(R.id.llPickupCod)!!)
        val activity = Screens.next(types, PickUpCodActivity::class.java)
        CodSteps.geocoderKnowsTheStreet(ViewModelProvider(activity)[PickupCodViewModel::class.java])
        Jobs.tap(Screens.awaitText(activity, activity.getString(R.string.general_button_skip)))

        // the sender step's schedule opens the schedule screen, where the first slot of tomorrow is chosen
        Jobs.tap(Screens.awaitText(activity, "Jadwal Penjemputan"))
        val first = shadowOf(activity).nextStartedActivityForResult
        Pickups.cover(activity)
        val schedule = Robolectric.buildActivity(SchedulePickupActivity::class.java, first.intent).setup().visible().get()
        val tomorrow = schedule.findViewById<RecyclerView>(R.id.rvSchedulePickerTomorrow)!!
        Pickups.until { tomorrow.isShown && tomorrow.childCount > 0 }
        val slot = Pickups.texts(tomorrow.getChildAt(0)).first()
        Jobs.tap(tomorrow.getChildAt(0))
        Pickups.until { schedule.isFinishing }
        Pickups.back(activity) { shadowOf(activity).receiveResult(first.intent, shadowOf(schedule).resultCode, shadowOf(schedule).resultIntent) }

        // the step shows the slot, and the booking keeps it
        Pickups.until { Pickups.texts(activity.window.decorView).any { it.endsWith(slot) } }
        Screens.waitFor("the pickup address") { activity.findViewById<TextView>(R.id.edtAddress)!!.text.toString() == "Kebayoran Baru" }
        Jobs.type(activity.findViewById(R.id.edtSenderName)!!, "Budi Santoso")
        Jobs.tap(activity.findViewById(R.id.btnNext)!!)
        val flow = ViewModelProvider(activity)[PickupCodViewModel::class.java]
        CodSteps.packageReturnAndOrder(activity, flow)
        var groupId: String? = null
        Pickups.until {
            groupId = ServerReads.get("shipment/me").asJsonObject["data"].asJsonArray.map { it.asJsonObject }
                .firstOrNull { it["shipment_type"].asString == "PICKUP_COD" }?.get("group_id")?.asString
            groupId != null
        }
        val tomorrowAtStart = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1)
            set(Calendar.HOUR_OF_DAY, slot.substringBefore(":").trim().toInt())
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val pickup = ServerReads.get("shipment/me/$groupId").asJsonObject["pickup"].asJsonObject
        assertEquals(tomorrowAtStart.toInstant(), Instant.parse(pickup["dispatch_at"].asString))
        assertEquals(Status.SUCCESS, Jobs.await(flow.shipmentPiaData) { it.status != Status.LOADING }.status)
    }
}
