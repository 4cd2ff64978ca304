package com.quavivik.services.consumer.view.pickup.searchplace

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.testing.Jobs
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

/** J30: search a place by keyword and pick it, on the screen the favourite locations page opens. */
@RunWith(RobolectricTestRunner::class)
class SearchPlacePickupJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Pickups.syncRoutes()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun placeIsFoundAndPicked() {
        val app = RuntimeEnvironment.getApplication()
        // as FavoritePickupLocationFragment opens it
        val intent = Intent(app, SearchPlacePickupActivity::class.java)
            .putExtra("SEARCH_PLACE_TITLE", app.getString(R.string.profile_search_location_label))
        val activity = Robolectric.buildActivity(SearchPlacePickupActivity::class.java, intent).setup().visible().get()
        Jobs.type(activity.findViewById<EditText>(R.id.edtAddress)!!, "Dago")
        val results = activity.findViewById<RecyclerView>(R.id.listSearchResult)!!
        Jobs.tap(Pickups.shown(results, "POS Dago"))
        Pickups.until { activity.isFinishing }
        val place = shadowOf(activity).resultIntent.getParcelableExtra<Place>("KEY_SELECTED_PLACE")!!
        assertEquals("POS Dago", place.name)
    }
}
