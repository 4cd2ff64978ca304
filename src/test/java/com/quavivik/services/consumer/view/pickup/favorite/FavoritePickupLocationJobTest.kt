package com.quavivik.services.consumer.view.pickup.favorite

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.pickup2.SearchPlacePickupViewModelFactory
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.searchplace.SearchPlacePickupActivity
import com.quavivik.services.consumer.view.pickup.searchplace.SearchPlacePickupViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** J31: the saved pickup places as the profile opens them: a place is unsaved, and adding one opens the place search. */
@RunWith(RobolectricTestRunner::class)
class FavoritePickupLocationJobTest {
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
    fun savedPlaceIsListedAndUnsaved() {
        // a place saved before from the place search (J30)
        val search = SearchPlacePickupViewModelFactory("key", "com.quavivik.services.consumer", "sig").create(SearchPlacePickupViewModel::class.java)
        search.loadPage()
        Jobs.await(search.favoritePlacesLiveData) { it.status != Status.LOADING }
        search.searchPlaces("dago")
        search.resolveSelectedPlace(Jobs.await(search.searchPlacesLiveData) { it.status != Status.LOADING && it.data != null }.data!!.single())
        val picked = Jobs.await(search.selectedPlaceLiveData) { it.status != Status.LOADING && (it.data != null || it.error != null) }
        search.saveFavoritePlace(requireNotNull(picked.data) { picked.error.toString() })
        Jobs.await(search.saveFavoritePlaceLiveData) { it.status != Status.LOADING }

        val activity = Robolectric.buildActivity(FavoritePickupLocationActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvFavoriteLocations)!!
        Pickups.shown(list, "POS Dago")
        Jobs.tap(list.getChildAt(0).findViewById(R.id.ivBookmark)!!)
        // the server no longer keeps it
        Pickups.until { search.loadFavoritePlaces(); Jobs.await(search.favoritePlacesLiveData) { it.status != Status.LOADING }.data.isNullOrEmpty() }

        Jobs.tap(activity.findViewById<View>(R.id.btnAddFavoriteLocation)!!)
        assertEquals(SearchPlacePickupActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
