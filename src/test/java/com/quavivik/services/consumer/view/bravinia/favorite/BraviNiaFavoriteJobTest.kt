package com.quavivik.services.consumer.view.bravinia.favorite

import app.injection2.FavoritePostPartnersViewModelFactory
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.favoritepostpartners.FavoritePostPartnersRevampViewModel
import dropoff.DropPackageFavoriteViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J48: drop parcels at the favourite POS: the list, the booking with its quantity, the POS taken off the favourites. */
@RunWith(RobolectricTestRunner::class)
class BraviNiaFavoriteJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
        val partners = FavoritePostPartnersViewModelFactory().create(FavoritePostPartnersRevampViewModel::class.java)
        partners.favoritesPost(201, "KBY1")
        assertEquals(Status.SUCCESS, Jobs.await(partners.favoritesPostState) { it.status != Status.LOADING }.status)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun dropOffAtFavouritePosIsBooked() {
        val vm = DropPackageFavoriteViewModelFactory("af-1").create(BraviNiaFavoriteViewModel::class.java)
        vm.loadFavoritePosts()
        val posts = Jobs.await(vm.getFavoritePostsLiveData()) { it.status != Status.LOADING }.data!!
        assertEquals(listOf(201L), posts.map { it.agentId })
        vm.shipmentQuantity = 3
        vm.createShipment(posts.first().agentId)
        val shipment = Jobs.await(vm.getShipmentLiveData()) { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, shipment.status)
        assertEquals(ShipmentType.DROPOFF_FAVORITE, shipment.data!!.shipmentType)
        assertEquals("POS Kebayoran", shipment.data!!.agentName)

        vm.deleteFavoritePost("Pindah rumah")
        assertEquals(Status.SUCCESS, Jobs.await(vm.getDeleteResultLiveData()) { it.status != Status.LOADING }.status)
        vm.loadFavoritePosts()
        val empty = Jobs.await(vm.getFavoritePostsLiveData()) { it.status != Status.LOADING }
        assertTrue(empty.data.isNullOrEmpty())
    }
}
