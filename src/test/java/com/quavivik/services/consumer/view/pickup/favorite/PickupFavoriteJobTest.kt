/*
 * Walks a pickup request from the favourite POS, starting at the home product link and ending at
 * the found-courier screen. setUp signs in, saves a favourite POS and waits for that save to
 * succeed, then places the device's last GPS fix beside it, all before any screen is built. The
 * test opens the pickup-type screen, picks the favourite option and answers the location request
 * with a stubbed geocoder result. It then sets the quantity to 3 and submits. The server's
 * shipment list is checked using the shipment id that the found-courier screen was started with.
 */
package com.quavivik.services.consumer.view.pickup.favorite

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.injection2.FavoritePostPartnersViewModelFactory
import com.google.gson.JsonParser
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.favoritepostpartners.FavoritePostPartnersRevampViewModel
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.foundcourier.FoundCourierPickupActivity
import com.quavivik.services.consumer.view.pickup.initiate.favreg.InitiatePickupFavRegActivity
import com.quavivik.services.consumer.view.pickup.initiate.favreg.InitiatePickupFavRegFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.util.Locale
import stubs.server.ApiServer

/** J29: request a pickup from your favourite POS on its screen (the POS, the user's location beside it, quantity). */
@RunWith(RobolectricTestRunner::class)
class PickupFavoriteJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
        // The view model is made straight from its factory, outside any screen, only to save the
        // favourite.
        val partners = FavoritePostPartnersViewModelFactory().create(FavoritePostPartnersRevampViewModel::class.java)
        partners.favoritesPost(201, "KBY1")
        // Jobs.await returns once the state leaves LOADING, and asserting SUCCESS stops the test
        // here if the save failed, not later on the pickup screen.
        assertEquals(Status.SUCCESS, Jobs.await(partners.favoritesPostState) { it.status != Status.LOADING }.status)
        // the user stands beside the POS with location switched on
        val locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        // Enabling the GPS provider and giving it a last known location lets the screen read a
        // position without a live fix.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.2442; longitude = 106.7992 })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun pickupIsRequestedFromTheFavouritePos() {
        // the pickup types, as the home product card's link opens them
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app/pickuptype?product_type=regpack"))
        val types = Robolectric.buildActivity(InitiatePickupFavRegActivity::class.java, link).setup().visible().get()
        // the screen reads the signed-in session in the background; the option opens the login offer until it has
        val options = (types.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as InitiatePickupFavRegFragment
        Pickups.until { types.findViewById<View>(R.id.llFavoritePickup)?.isShown == true && options.viewModel.isUserLogged() }
        Jobs.tap(types.findViewById(R.id.llFavoritePickup))
        // Screens.next takes the favourite screen that the tap just started.
        val screen = Screens.next(types, PickupFavoriteActivity::class.java)

        Screens.awaitText(screen, "POS Kebayoran")
        Jobs.tap(Screens.awaitText(screen, "Lewati"))
        // the screen asks for location; the device's geocoder knows the street, and the user allows it
        var asked: ShadowActivity.PermissionsRequest? = null
        // The request is captured instead of answered at once, because its code and permissions
        // are replayed below.
        Screens.waitFor("the location request") { asked = shadowOf(screen).lastRequestedPermission; asked != null }
        val page = (screen.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment)
            .childFragmentManager.fragments.single() as PickupFavoriteFragment
        // The view model holds its Geocoder in a non-public field, so reflection reaches it and
        // the Robolectric shadow can stub the reverse lookup.
        val geocoder = PickupFavoriteViewModel::class.java.getDeclaredField("geocoder").apply { isAccessible = true }.get(page.viewModel)
        // The stubbed address carries the same coordinates as the fix set in setUp, so the
        // location and the street agree.
        shadowOf(geocoder as Geocoder).setFromLocation(listOf(Address(Locale("id", "ID")).apply {
            setAddressLine(0, "Jl. Panglima Polim No. 12, Kebayoran Baru, Jakarta Selatan")
            featureName = "Jl. Panglima Polim No. 12"; locality = "Kebayoran Baru"; subAdminArea = "Jakarta Selatan"; adminArea = "DKI Jakarta"
            latitude = -6.2442; longitude = 106.7992
        }))
        // Permissions are granted on the application shadow, and then the callback is called by
        // hand with every entry PERMISSION_GRANTED. Robolectric never answers the request on its
        // own.
        shadowOf(screen.application).grantPermissions(*asked!!.requestedPermissions)
        screen.onRequestPermissionsResult(asked!!.requestCode, asked!!.requestedPermissions,
            IntArray(asked!!.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        val request = screen.findViewById<View>(R.id.btnRequestPickup)
        // The request button must be enabled before the quantity is changed and the request is
        // sent.
        Screens.waitFor("the request button") { request.isEnabled }
        Jobs.tap(screen.findViewById(R.id.edtQuantity))
        var quantity: View? = null
        // The picker opens in its own window, so every window is searched for a shown npInput
        // view.
        Screens.waitFor("the quantity picker") { quantity = Screens.windows().firstOrNull { it.findViewById<View>(R.id.npInput)?.isShown == true }; quantity != null }
        // Setting value skips scrolling the picker, btnAction applies it, and the field is then
        // polled until it reads "3".
        quantity!!.findViewById<NumberPicker>(R.id.npInput).value = 3
        Jobs.tap(quantity!!.findViewById(R.id.btnAction))
        Screens.waitFor("3 packages") { (screen.findViewById<TextView>(R.id.edtQuantity)).text.toString() == "3" }
        Jobs.tap(request)
        Jobs.tap(Screens.awaitText(screen, "OK"))

        var found: Intent? = null
        Screens.waitFor("the found-courier screen") {
            // Started intents are drained one at a time until one names
            // FoundCourierPickupActivity. Intents for other screens are consumed and skipped, and
            // a null from nextStartedActivity ends the sequence.
            found = generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.component?.className == FoundCourierPickupActivity::class.java.name }
            found != null
        }
        // the API server stand-in keeps the request for 3 packages at the favourite POS
        val booked = JsonParser.parseString(Screens.call("GET", "shipment/me", null, Screens.token())).asJsonObject["data"].asJsonArray
            .map { it.asJsonObject }.single { it["shipment_id"].asString == found!!.getStringExtra("shipmentId") }
        // single() above fails if the server lists no shipment, or more than one, with the id the
        // found-courier screen received.
        assertEquals("PICKUP_FAVORITE", booked["shipment_type"].asString)
        // The history status must name both the quantity 3 set in the picker and the favourite
        // POS, so a wrong count or a wrong POS fails here.
        assertEquals("Jemput 3 paket oleh POS Kebayoran", booked["history"].asJsonObject["status"].asString)
    }
}
