package com.quavivik.services.consumer.view.dashboard

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.testing.view
import com.quavivik.services.consumer.view.common.widget.walkthrough.WalkThroughMessageView
import com.quavivik.services.consumer.view.dashboard.performance.DashboardPerformanceFragment
import com.quavivik.services.consumer.view.profile.ProfileSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

    /**
     * J118 as a user first meets the dashboard: profile › Lihat Dashboard before its tour was seen. The tour fills the tabs with
     * samples; once it ends, the Performa tab shows what the server counts (one package on its way, none delivered), and with no
     * package in the period its empty state.
     */
    @Test
    fun afterTheTourThePerformanceTabShowsTheServersCounts() {
        Screens.dropOff("Bandung", 2)
        val main = ProfileSteps.openProfile()
        ProfileSteps.tapRow(main, R.id.txtSeeDashboard)
        val activity = ProfileSteps.next(main, DashboardActivity::class.java)
        val root = activity.window.decorView
        // the tour's card, over the tabs (whose samples may read "Selesai" too)
        fun card(v: android.view.View): android.view.View? = v as? WalkThroughMessageView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { card(g.getChildAt(it)) } }
        do {
            UiSteps.waitFor("the tour's next step") { card(root)?.let { "Lanjut" in UiSteps.texts(it) || "Selesai" in UiSteps.texts(it) } == true }
            val step = card(root)!!
            val last = "Selesai" in UiSteps.texts(step)
            Jobs.tap(UiSteps.withText(step, if (last) "Selesai" else "Lanjut"))
            UiSteps.waitFor("the tour to go on") { card(root) !== step }
        } while (!last)
        Jobs.tap(UiSteps.withText(root, "Performa"))
        val tab = Screens.fragments(activity).filterIsInstance<DashboardPerformanceFragment>().first().requireView()
        UiSteps.waitFor("the performance tab's counts") { !Dashboards.loading(activity) && "Dalam Proses" in UiSteps.texts(tab) }
        // the one package is on its way: nothing delivered yet, so no delivery times, no other status and no claim; its row
        // reads its count of the total apart
        assertEquals(listOf("Total Resi", "1", "Status Pengiriman", "Dalam Proses", "1", "/", "1", "100%", "Laporan Klaim", "Belum ada klaim pada periode ini"),
            UiSteps.texts(tab).dropWhile { it != "Total Resi" })
        // through agents the user sent nothing: the tab tells so, in the window
        Jobs.tap(UiSteps.withText(root, "Filter"))
        UiSteps.waitFor("the filter sheet") { UiSteps.dialog().findViewById<android.view.View?>(R.id.btnApply)?.isShown == true }
        Jobs.tap(UiSteps.withText(UiSteps.dialog().window!!.decorView, "Agen"))
        Jobs.tap(UiSteps.dialog().view(R.id.btnApply))
        UiSteps.waitFor("the agents' performance") { !Dashboards.loading(activity) && "Performa pengiriman dari Agen" in UiSteps.texts(tab) && "Dalam Proses" !in UiSteps.texts(tab) }
        val empty = UiSteps.withText(tab, "Belum ada paket yang kamu kirim dari saluran ini pada periode yang dipilih.")
        assertTrue("the empty state has no size or lies below the window", empty.height > 0 && IntArray(2).also { empty.getLocationInWindow(it) }[1] < root.height)
        assertEquals(listOf("Total Resi", "0", "Belum Ada Pengiriman", "Belum ada paket yang kamu kirim dari saluran ini pada periode yang dipilih.", "Laporan Klaim",
            "Belum ada klaim pada periode ini"), UiSteps.texts(tab).dropWhile { it != "Total Resi" })
    }
}
