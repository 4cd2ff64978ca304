/*
 * Drives the keyword route search screen under Robolectric, against a local API server started
 * before each test and stopped after it. The test launches the activity with the same extras the
 * tariff screen's destination field sends. It types three keywords in turn, checking the error,
 * then the not-found message, then a match. Finally it taps the match and reads the route that the
 * activity hands back.
 */
package com.quavivik.services.consumer.view.tariff.route

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.UiSteps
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

/** J25: search a destination route by keyword on the screen the tariff's destination field opens. */
@RunWith(RobolectricTestRunner::class)
class RouteSearchByKeywordJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Pickups.syncRoutes()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun destinationIsFoundAndPicked() {
        // as CheckTariffImprovementFragment.openDestinationRouteSearch sends it
        val intent = Intent(RuntimeEnvironment.getApplication(), RouteSearchByKeywordActivity::class.java)
            .putExtra("args_initiate_route", "destination").putExtra("selected_origin_route", "")
        val activity = Robolectric.buildActivity(RouteSearchByKeywordActivity::class.java, intent).setup().visible().get()
        val search = activity.findViewById<EditText>(R.id.edtRouteSearch)!!
        val results = activity.findViewById<RecyclerView>(R.id.rvRouteSearchResult)!!

        // A two-letter keyword must make the error message show.
        Jobs.type(search, "te")
        assertTrue(activity.findViewById<android.view.View>(R.id.txtErrorMessage)!!.isShown)
        // A keyword that matches nothing shows the location-not-found title inside the results
        // list itself.
        Jobs.type(search, "zzqx")
        Pickups.shown(results, activity.getString(R.string.check_tariff_location_not_found_title))
        Jobs.type(search, "gube")
        // This polls because results come some time after typing; it needs both a shown list and a
        // Gubeng row.
        UiSteps.waitFor("Gubeng in the results") { results.isShown && Pickups.texts(results).contains("Gubeng") }
        Jobs.tap(Pickups.shown(results, "Gubeng"))
        // Picking a row finishes the activity, and its result intent holds the chosen route under
        // key_result_route.
        Pickups.until { activity.isFinishing }
        val route = shadowOf(activity).resultIntent.getParcelableExtra<Route>("key_result_route")!!
        // The element is also passed as the assertion message, so a failure prints the value the
        // route actually carried.
        assertTrue(route.tariffApiElement, route.tariffApiElement.startsWith("GUBENG"))
    }
}
