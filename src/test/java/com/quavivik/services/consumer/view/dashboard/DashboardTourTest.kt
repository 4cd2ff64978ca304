package com.quavivik.services.consumer.view.dashboard

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.UiSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/** The dashboard's tour, as the profile's tour opens it: each Lanjut moves to the next tab and the dashboard stays. */
@RunWith(RobolectricTestRunner::class)
class DashboardTourTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun nextGoesThroughTheTabs() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java)
            .putExtra("SHOW_PROFILE_DASHBOARD_WALKTHROUGH", true)
        val activity = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().visible().get()
        val root = activity.window.decorView
        val pager = activity.findViewById<ViewPager>(R.id.vpDashboard)!!
        for ((step, tab) in listOf("1/6" to 1, "2/6" to 2)) {
            UiSteps.waitFor("tour step $step") { step in UiSteps.texts(root) && "Lanjut" in UiSteps.texts(root) }
            Jobs.tap(UiSteps.withText(root, "Lanjut"))
            UiSteps.waitFor("tab $tab") { pager.currentItem == tab }
            assertFalse(activity.isFinishing)
        }
        UiSteps.waitFor("tour step 3/6") { "3/6" in UiSteps.texts(root) }
        assertEquals(2, pager.currentItem)
        // the tabs that the tour opened load under it: their loads end before the stand-in stops
        UiSteps.waitFor("the tabs' loads to end") { !Dashboards.loading(activity) }
    }
}
