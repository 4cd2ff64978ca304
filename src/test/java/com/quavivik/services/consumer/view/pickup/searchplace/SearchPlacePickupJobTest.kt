package com.quavivik.services.consumer.view.pickup.searchplace

import app.pickup2.SearchPlacePickupViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.Pickups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J30: search a pickup place by keyword, pick it, keep it as a favourite. */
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
    fun placeIsFoundPickedAndSaved() {
        val vm = SearchPlacePickupViewModelFactory("key", "com.quavivik.services.consumer", "sig")
            .create(SearchPlacePickupViewModel::class.java)
        vm.loadPage()
        Jobs.await(vm.favoritePlacesLiveData) { it.status != Status.LOADING }
        vm.searchPlaces("dago")
        val found = Jobs.await(vm.searchPlacesLiveData) { it.status != Status.LOADING }
        assertEquals(found.error?.toString(), "POS Dago", found.data!!.single().name)

        vm.resolveSelectedPlace(found.data!!.single())
        val picked = Jobs.await(vm.selectedPlaceLiveData) { it.status != Status.LOADING }
        assertEquals(picked.error?.toString(), Status.SUCCESS, picked.status)

        vm.saveFavoritePlace(picked.data!!)
        assertEquals(Status.SUCCESS, Jobs.await(vm.saveFavoritePlaceLiveData) { it.status != Status.LOADING }.status)
        vm.loadFavoritePlaces()
        assertEquals("POS Dago", Jobs.await(vm.favoritePlacesLiveData) { it.status == Status.SUCCESS }.data!!.single().name)
    }
}
