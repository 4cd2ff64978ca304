/*
 * Checks the pickup-type choice first through its view model alone and then through the screens a
 * user taps from home. Each test starts the API server and signs in. The first sets remote-config
 * defaults for the shipment services and the COD entry, books a pickup so an unpaid amount exists,
 * and then reads the view model's states. The second follows the home REGPACK card's info dialog
 * to a link, opens the pickup-types screen from that link, and checks that the Regular tile starts
 * the regular flow. Teardown empties both config keys before stopping the server.
 */
package com.quavivik.services.consumer.view.pickup.initiate.favreg

import android.view.View
import androidx.fragment.app.DialogFragment
import app.pickup.InitiatePickupFavRegViewModelFactory
import com.quavivik.services.consumer.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.regular.PickupRegularActivity
import com.quavivik.services.consumer.view.shipment.Parcels
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** J28: choose the pickup type (favourite pickup offered by the service list, COD entry, unpaid amount). */
@RunWith(RobolectricTestRunner::class)
class InitiatePickupFavRegJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() {
        // Both keys go back to empty strings, so the services and COD entry set in one test are
        // not left as defaults for the next.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("shipment_services" to "", "cod_menu_entries" to ""))
        server.stop()
    }

    @Test
    fun pickupTypesFollowTheServicesAndUnpaidPickupsAreSummed() {
        // Both PICKUP and PICKUP_FAVORITE are enabled, which the favourite state later reports as
        // true; the one COD entry's title is the one checked below.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(
            "shipment_services" to """[{"shipment_type":"PICKUP","is_enabled":true},{"shipment_type":"PICKUP_FAVORITE","is_enabled":true}]""",
            "cod_menu_entries" to """[{"shipment_type":"PICKUP_COD","cod_entry_title":"Pickup COD","cod_entry_description":"Bayar di tempat",
                "cod_entry_icon_url":"","shipment_entry_title":"","shipment_entry_description":"","shipment_entry_icon_url":"","is_enabled":true}]"""))
        // The booked pickup is left unpaid, so the outstanding amount read below is above zero.
        Parcels.book("pickup")
        val vm = InitiatePickupFavRegViewModelFactory().create(InitiatePickupFavRegViewModel::class.java)
        // The view model's loads start from these lifecycle calls, in the order an activity makes
        // them.
        vm.onStart()
        vm.onResume()
        // The first value may be LOADING, so the test waits for a settled one.
        val favorite = Jobs.await(vm.getPickupFavoriteState()) { it.status != Status.LOADING }
        assertEquals(true, favorite.data)
        assertEquals("Pickup COD", Jobs.await(vm.getCodMenuEntry()).title)
        val unpaid = Jobs.await(vm.getOutstandingPaymentAmount())
        assertTrue(vm.isUserLogged())
        assertTrue("unpaid $unpaid", unpaid > 0.0)
    }

    @Test
    fun homeProductCardOpensThePickupTypesAndTheRegularFlow() {
        // home: the REGPACK card, then its info dialog's pickup button (its link ?product_type=regpack)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // Consent and the tours must be closed before the home card takes a tap.
        Jobs.tap(Screens.awaitText(main, "Setuju"))
        Screens.skipTours()
        Jobs.tap(Screens.awaitText(main, "Pengiriman reguler ke seluruh Indonesia"))
        var info: DialogFragment? = null
        Pickups.until { info = Pickups.productInfo(main.supportFragmentManager); info?.view?.isShown == true }
        Jobs.tap(info!!.requireView().findViewById<View>(R.id.btnPickup))
        // The dialog's button starts a link, not a named screen, so the manifest's resolution of
        // it is checked.
        val link = shadowOf(main).nextStartedActivity
        assertEquals(InitiatePickupFavRegActivity::class.java.name, link.resolveActivity(main.packageManager).className)
        assertEquals("regpack", link.data!!.getQueryParameter("product_type"))

        // The screen is built from that same link intent, as the system would start it.
        val types = Robolectric.buildActivity(InitiatePickupFavRegActivity::class.java, link).setup().visible().get()
        Pickups.until { types.findViewById<View>(R.id.llRegularPickup)?.isShown == true }
        // a regular product keeps the COD entry
        Pickups.shown(types.window.decorView, "Pickup COD")
        Jobs.tap(types.findViewById(R.id.llRegularPickup))
        assertEquals(PickupRegularActivity::class.java.name, shadowOf(types).nextStartedActivity.component!!.className)
    }
}
