package com.quavivik.services.consumer.view.pickup.schedule

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.pickup.SchedulePickupFragmentArgs
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.pickup.Pickups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** J37: choose a pickup time slot on the schedule screen that the sender step opens. */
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
    fun aTomorrowSlotIsChosen() {
        // as BaseSenderFragment.openSchedulePickup sends it
        val intent = Intent(RuntimeEnvironment.getApplication(), SchedulePickupActivity::class.java)
            .putExtras(SchedulePickupFragmentArgs.Builder("", "Rina").build().toBundle())
        val activity = Robolectric.buildActivity(SchedulePickupActivity::class.java, intent).setup().visible().get()
        val tomorrow = activity.findViewById<RecyclerView>(R.id.rvSchedulePickerTomorrow)!!
        Pickups.until { tomorrow.isShown && tomorrow.childCount > 0 }
        val slot = Pickups.texts(tomorrow.getChildAt(0)).first()
        Jobs.tap(tomorrow.getChildAt(0))
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent.getStringExtra("KEY_CURRENT_DATA")!!
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(result, result.endsWith(", $slot"))
    }
}
