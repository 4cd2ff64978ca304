package com.quavivik.services.consumer.view.pickup.favorite

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.searchplace.SearchPlacePickupActivity
import com.quavivik.services.consumer.view.profile.ProfileSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * J31: the favourite pickup places, from the profile's "Lokasi Favorit": one is saved from the place search that
 * "Tambah Lokasi Favorit" opens, listed when the page opens again, and unsaved there.
 */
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
    fun placeIsSavedListedAndUnsaved() {
        val main = ProfileSteps.openProfile()
        ProfileSteps.tapRow(main, R.id.clFavoriteLocation)
        val favorites = Screens.next(main, FavoritePickupLocationActivity::class.java)
        Pickups.until { favorites.findViewById<View>(R.id.btnAddFavoriteLocation)?.isShown == true }
        Jobs.tap(favorites.findViewById<View>(R.id.btnAddFavoriteLocation)!!)

        // the place search: "dago" finds the POS, whose bookmark saves it
        val started = shadowOf(favorites).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchPlacePickupActivity::class.java, started.intent).setup().visible().get()
        Jobs.type(search.findViewById<EditText>(R.id.edtAddress)!!, "dago")
        val found = Pickups.shown(search.findViewById<RecyclerView>(R.id.listSearchResult)!!, "POS Dago")
        Jobs.tap(UiSteps.near<View>(found, R.id.ivBookmark))
        Pickups.until { favoriteNames() == listOf("POS Dago") }

        // back on the profile, the page opened again lists it; its bookmark unsaves it
        search.finish()
        favorites.finish()
        ProfileSteps.tapRow(main, R.id.clFavoriteLocation)
        val again = Screens.next(main, FavoritePickupLocationActivity::class.java)
        val listed = Pickups.shown(again.findViewById<RecyclerView>(R.id.rvFavoriteLocations)!!, "POS Dago")
        Jobs.tap(UiSteps.near<View>(listed, R.id.ivBookmark))
        Pickups.until { favoriteNames().isEmpty() }
        assertEquals(emptyList<String>(), favoriteNames())
    }

    /** The names of the seed user's favourite places as the API server stand-in keeps them. */
    private fun favoriteNames(): List<String> =
        JsonParser.parseString(Screens.call("GET", "account/location/favorite", null, Screens.token())).asJsonObject["data"].asJsonArray
            .map { it.asJsonObject }.map { it["location"].asString }
}
