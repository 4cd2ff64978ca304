package app.favorite

import app.pickup2.SearchPlacePickupViewModelFactory
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.searchplace.SearchPlacePickupViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer
import java.util.Date

/** J31: manage favourite pickup locations (the saved list, delete). */
@RunWith(RobolectricTestRunner::class)
class FavoriteLocationJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun savedPlaceIsListedAndDeleted() {
        // a place starred on the search-place screen
        val search = SearchPlacePickupViewModelFactory("key", "com.quavivik.services.consumer", "sig")
            .create(SearchPlacePickupViewModel::class.java)
        search.saveFavoritePlace(Place("pos-203", "Kantor", "Jl. Ir. H. Juanda No. 99", "BANDUNG", -6.8847, 107.6133, Date()))
        assertEquals(Status.SUCCESS, Jobs.await(search.saveFavoritePlaceLiveData) { it.status != Status.LOADING }.status)

        val vm = FavoriteLocationViewModelFactory().create(FavoriteLocationViewModel::class.java)
        vm.loadPage()
        val saved = Jobs.await(vm.getFavoritePlaces()) { it.status != Status.LOADING }.data!!.single()
        assertEquals("Kantor", saved.name)
        assertEquals("Jl. Ir. H. Juanda No. 99", saved.address)

        vm.deleteFavoritePlace(saved)
        assertTrue(vm.getFavoritePlaces().value!!.data!!.isEmpty())
        // the screen opened again (until the delete request has reached the server) lists nothing
        val again = FavoriteLocationViewModelFactory().create(FavoriteLocationViewModel::class.java)
        Pickups.until {
            val shown = again.getFavoritePlaces().value
            if (shown?.status != Status.LOADING) again.loadFavoritePlaces()
            shown?.status == Status.SUCCESS && shown.data!!.isEmpty()
        }
    }
}
