package com.quavivik.services.consumer.view.pickup.favorite

import android.location.Geocoder
import app.injection2.FavoritePostPartnersViewModelFactory
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.domain.shipment.entity.DetailSender
import com.quavivik.services.consumer.domain.shipment.entity.NewShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.favoritepostpartners.FavoritePostPartnersRevampViewModel
import com.quavivik.services.consumer.view.pickup.Pickups
import factory.GeocoderWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer
import java.util.Date

/** J29: request a pickup from your favourite POS (the POS, location and quantity), and take the POS off the favourites. */
@RunWith(RobolectricTestRunner::class)
class PickupFavoriteJobTest {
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
    fun pickupIsRequestedFromTheFavouritePos() {
        val vm = GeocoderWrapper(Geocoder(RuntimeEnvironment.getApplication())).create(PickupFavoriteViewModel::class.java)
        vm.onCreate()
        vm.onResume()
        val pos = Jobs.await(vm.getSysaLinList()) { it.status != Status.LOADING }.data!!.single()
        assertEquals(201L, pos.agentId)
        vm.setPlace(Place("p1", "Melawai", "Jl. Melawai Raya No. 12", "JAKARTA SELATAN", -6.2443, 106.8007, Date()))
        Pickups.until { vm.account != null }
        val account = vm.account!!
        vm.submitNewShipment(NewShipmentRequest(ShipmentType.PICKUP_FAVORITE, 3,
            DetailSender(account.fullname, "Jl. Melawai Raya No. 12", account.phoneNumber, -6.2443, 106.8007), agentId = pos.agentId))
        val created = Jobs.await(vm.getShipmentResult()) { it.status != Status.LOADING }
        assertEquals(created.error?.toString(), Status.SUCCESS, created.status)
        assertEquals(ShipmentType.PICKUP_FAVORITE, created.data!!.shipmentType)
        // read back: the screen now finds this pickup waiting at the POS (and offers it instead of a new one)
        vm.fetchOngoingShipments()
        val ongoing = Jobs.await(vm.getOngoingShipment()) { it.status != Status.LOADING }
        assertEquals(ongoing.error?.toString(), created.data!!.id, ongoing.data?.id)

        vm.deleteSysaLin("Pindah rumah")
        assertEquals("Pindah rumah", Jobs.await(vm.getDeleteFavorite()) { it.status != Status.LOADING }.data)
        vm.onResume()
        assertTrue(Jobs.await(vm.getSysaLinList()) { it.status != Status.LOADING }.data.isNullOrEmpty())
    }
}
