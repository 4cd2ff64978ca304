package com.quavivik.services.consumer.view.pickup.schedule

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.cod.CodSteps
import com.quavivik.services.consumer.view.cod.pickup.PickUpCodActivity
import com.quavivik.services.consumer.view.cod.pickup.PickupCodViewModel
import com.quavivik.services.consumer.view.pickup.Pickups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * J37: schedule a pickup: the COD pickup's sender step's "Jadwal Penjemputan" opens the schedule screen, a slot of
 * tomorrow is chosen, and the step keeps it (the schedule screen opened again marks it).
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
        val schedule = Robolectric.buildActivity(SchedulePickupActivity::class.java, first.intent).setup().visible().get()
        val tomorrow = schedule.findViewById<RecyclerView>(R.id.rvSchedulePickerTomorrow)!!
        Pickups.until { tomorrow.isShown && tomorrow.childCount > 0 }
        val slot = Pickups.texts(tomorrow.getChildAt(0)).first()
        Jobs.tap(tomorrow.getChildAt(0))
        Pickups.until { schedule.isFinishing }
        shadowOf(activity).receiveResult(first.intent, shadowOf(schedule).resultCode, shadowOf(schedule).resultIntent)

        // opened again, the schedule screen marks the slot the step keeps
        Jobs.tap(Screens.awaitText(activity, "Jadwal Penjemputan"))
        val again = Robolectric.buildActivity(SchedulePickupActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent)
            .setup().visible().get()
        val rows = again.findViewById<RecyclerView>(R.id.rvSchedulePickerTomorrow)!!
        Pickups.until { rows.isShown && rows.childCount > 0 }
        val marked = (0 until rows.childCount).map { rows.getChildAt(it) }.filter { it.findViewById<View>(R.id.ivChecklist)?.isShown == true }
        assertEquals(listOf(slot), marked.map { Pickups.texts(it).first() })
        assertTrue(activity.findViewById<View>(R.id.tvScheduleLabel)!!.isShown)
    }
}
