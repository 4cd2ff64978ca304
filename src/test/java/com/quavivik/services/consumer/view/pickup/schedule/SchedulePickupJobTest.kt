package com.quavivik.services.consumer.view.pickup.schedule

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.testing.pressBack
import com.quavivik.services.consumer.view.cod.CodSteps
import com.quavivik.services.consumer.view.cod.pickup.PickUpCodActivity
import com.quavivik.services.consumer.view.cod.pickup.PickupCodViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.chooselocation.ChooseLocationActivity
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
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * J37: schedule a pickup: the COD pickup's sender step's "Jadwal Penjemputan" opens the schedule screen, a slot of
 * tomorrow is chosen; the step shows it and the sender request that books the pickup carries it.
 */
@RunWith(RobolectricTestRunner::class)
class SchedulePickupJobTest {
    private lateinit var server: ApiServer
    private lateinit var zone: TimeZone

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Pickups.syncRoutes()
        Jobs.signIn()
        CodSteps.standInKebayoran()
        zone = CodSteps.clockPastTen()
    }

    @After
    fun tearDown() {
        server.stop()
        TimeZone.setDefault(zone)
    }

    @Test
    fun aTomorrowSlotIsChosenForThePickup() {
        val activity = openCodSenderStep()

        // the sender step's schedule opens the schedule screen, where the first slot of tomorrow is chosen
        Jobs.tap(Screens.awaitText(activity, "Jadwal Penjemputan"))
        val start = Pickups.pickTomorrowSlot(activity, 0)

        // the step shows the slot, and the sender request that books it carries the slot's start as its pickup time
        val flow = ViewModelProvider(activity)[PickupCodViewModel::class.java]
        // the step's server-time loads can answer after the pick; the pickup time settles on the slot
        Screens.waitFor("the pickup time $start") { flow.getDetailSenderRequest().dispatchAt?.take(19) == start }
    }

    /**
     * In the evening the sender step's "now" has passed; the user leaves its sheet with back: the sheet stays closed,
     * the step shows tomorrow's first slot and the sender request carries its start, also after the step comes back
     * from the address field's location screen.
     */
    @Test
    fun backOnTheEveningSheetTakesTomorrowsFirstSlot() {
        Pickups.clockPastEight()
        val activity = openCodSenderStep()

        val sheet = Screens.awaitText(activity, "Jadwal Sudah Lewat").rootView
        sheet.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        sheet.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))

        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.time
        val slot = SimpleDateFormat("dd MMMM yyyy", Locale("in")).format(day) + ", 09:00 - 12:00"
        val flow = ViewModelProvider(activity)[PickupCodViewModel::class.java]
        val onTomorrow = {
            Pickups.texts(activity.window.decorView).contains(slot) &&
                flow.getDetailSenderRequest().dispatchAt?.take(19) == SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day) + "T09:00:00"
        }
        Screens.waitFor("tomorrow's first slot", onTomorrow)
        Screens.waitFor("the sheet to stay closed") { Screens.windows().none { Screens.shownText(it, "Jadwal Sudah Lewat") != null } }

        // the address field's location screen covers the step; back there brings the step to the front again
        Jobs.tap(activity.findViewById(R.id.edtAddress))
        val picker = shadowOf(activity).nextStartedActivityForResult
        Pickups.cover(activity)
        val places = Robolectric.buildActivity(ChooseLocationActivity::class.java, picker.intent).setup().visible().get()
        places.onBackPressedDispatcher.onBackPressed()
        Pickups.until { places.isFinishing }
        Pickups.back(activity) { shadowOf(activity).receiveResult(picker.intent, shadowOf(places).resultCode, shadowOf(places).resultIntent) }
        Screens.waitFor("the step with tomorrow's first slot") { Screens.shownText(activity.window.decorView, "Lanjut") != null && onTomorrow() }
        assertTrue("the sheet shows again over \"Lanjut\"", Screens.windows().none { Screens.shownText(it, "Jadwal Sudah Lewat") != null })
    }

    /**
     * In the evening the sheet's "Pilih Jadwal Lain" opens the schedule screen, which the user leaves with back, picking
     * nothing: the step shows tomorrow's first slot, and the booking that follows keeps it.
     */
    @Test
    fun backOnTheEveningSchedulePageBooksTomorrowsFirstSlot() {
        Pickups.clockPastEight()
        val activity = openCodSenderStep()
        val flow = ViewModelProvider(activity)[PickupCodViewModel::class.java]
        val otherSlot = Screens.awaitText(activity, "Pilih Jadwal Lain")
        val shownTime = flow.dateTimeNow
        Jobs.tap(otherSlot)
        // the schedule screen covers the step; back there with nothing picked
        val picker = shadowOf(activity).nextStartedActivityForResult
        Pickups.cover(activity)
        val schedule = Robolectric.buildActivity(SchedulePickupActivity::class.java, picker.intent).setup().visible().get()
        Screens.waitFor("tomorrow's slots") { schedule.findViewById<View>(R.id.rvSchedulePickerTomorrow).isShown }
        schedule.pressBack()
        Pickups.until { schedule.isFinishing }
        Pickups.back(activity) { shadowOf(activity).receiveResult(picker.intent, shadowOf(schedule).resultCode, shadowOf(schedule).resultIntent) }

        // the step shows tomorrow's first slot; the order goes on from it
        val nine = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 9) }
        listOf(Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND).forEach { nine.set(it, 0) }
        Screens.awaitText(activity, SimpleDateFormat("dd MMMM yyyy", Locale("in")).format(nine.time) + ", 09:00 - 12:00")
        Screens.waitFor("the pickup address") { activity.findViewById<TextView>(R.id.edtAddress)!!.text.toString() == "Kebayoran Baru" }
        Jobs.type(activity.findViewById(R.id.edtSenderName)!!, "Budi Santoso")
        // the slot is shown at once; the step takes its time from the server's answer, which comes after
        Screens.waitFor("the server's time for the slot") { flow.dateTimeNow !== shownTime }
        Jobs.tap(activity.findViewById(R.id.btnNext)!!)
        CodSteps.packageReturnAndOrder(activity, flow)
        Jobs.await(flow.shipmentPiaData) { it.status != Status.LOADING }
        // the stand-in keeps the booking's pickup at tomorrow's 09:00
        val group = ServerReads.get("shipment/me").asJsonObject["data"].asJsonArray.single().asJsonObject["group_id"].asString
        val pickup = ServerReads.get("shipment/me/$group").asJsonObject["pickup"].asJsonObject
        assertEquals(nine.toInstant(), Instant.parse(pickup["dispatch_at"].asString))
    }

    /** Home's regular product card, its info's pickup button, then the COD pickup type: its sender step, tour skipped. */
    private fun openCodSenderStep(): PickUpCodActivity {
        val types = Pickups.typesFromProductCard()
        Pickups.until { types.findViewById<View>(R.id.llPickupCod)?.isShown == true }
        Jobs.tap(types.findViewById<View>(R.id.llPickupCod)!!)
        val activity = Screens.next(types, PickUpCodActivity::class.java)
        CodSteps.geocoderKnowsTheStreet(ViewModelProvider(activity)[PickupCodViewModel::class.java])
        Jobs.tap(Screens.awaitText(activity, activity.getString(R.string.general_button_skip)))
        return activity
    }
}
