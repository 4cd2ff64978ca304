package com.quavivik.services.consumer.view.bravinia.favorite

import android.Manifest
import android.view.View
import android.widget.TextView
import app.injection2.FavoritePostPartnersViewModelFactory
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.view.bravinia.initiate.favreg.InitiateBraviNiaFavRegFragment
import com.quavivik.services.consumer.view.bravinia.initiate.favreg.InitiateDropoffFavRegActivity
import com.quavivik.services.consumer.view.bravinia.success.BraviNiaSuccessActivity
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.favoritepostpartners.FavoritePostPartnersRevampViewModel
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

/** J48: drop parcels at the favourite POS: the drop-off types lead to it, its POS shows on open, and the booking is made there. */
@RunWith(RobolectricTestRunner::class)
class BraviNiaFavoriteJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
        FavouriteDropOff.makeFavourite()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun dropOffAtFavouritePosIsBooked() {
        val activity = FavouriteDropOff.book()
        val booked = Screens.started(activity, BraviNiaSuccessActivity::class.java).getParcelableExtra<Shipment>("shipment")!!
        assertEquals(ShipmentType.DROPOFF_FAVORITE, booked.shipmentType)
        assertEquals("POS Kebayoran", booked.agentName)
    }
}

/** The favourite-POS drop-off as a signed-in user books it, shared by the tests of the jobs that follow it. */
internal object FavouriteDropOff {

    /** The user made POS Kebayoran their favourite before. */
    fun makeFavourite() {
        val partners = FavoritePostPartnersViewModelFactory().create(FavoritePostPartnersRevampViewModel::class.java)
        partners.favoritesPost(201, "KBY1")
        assertEquals(Status.SUCCESS, Jobs.await(partners.favoritesPostState) { it.status != Status.LOADING }.status)
    }

    /** From the drop-off types to the favourite POS's screen, and its submit tapped; answers that screen. */
    fun book(): BraviNiaFavoriteActivity {
        // The screen asks for the location permission; the user has given it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val types = Robolectric.buildActivity(InitiateDropoffFavRegActivity::class.java).setup().visible().get()
        // The types show once the services have loaded; the page reads the login in a load of its own (until then
        // the favourite row offers a login), so the user taps once both have come.
        val page = UiSteps.current(types, R.id.navHostContainer) as InitiateBraviNiaFavRegFragment
        Screens.waitFor("the favourite POS type") {
            types.findViewById<View>(R.id.llDropOffFavorite)!!.isShown && !types.findViewById<View>(R.id.pageLoadingView)!!.isShown &&
                page.viewModel.isUserLoggedIn()
        }
        Jobs.tap(types.findViewById(R.id.llDropOffFavorite)!!)
        val activity = Screens.next(types, BraviNiaFavoriteActivity::class.java)
        val root = activity.window.decorView
        // The favourite POS shows as the screen opens.
        Screens.waitFor("the favourite POS") { root.findViewById<TextView>(R.id.tvSysaLin)?.let { it.isShown && it.text.toString() == "POS Kebayoran" } == true }
        // The first-run tour comes over it; the user skips it.
        Jobs.tap(Screens.awaitText(activity, activity.getString(R.string.general_button_skip)))
        Jobs.tap(root.findViewById(R.id.btnSubmit)!!)
        return activity
    }
}
