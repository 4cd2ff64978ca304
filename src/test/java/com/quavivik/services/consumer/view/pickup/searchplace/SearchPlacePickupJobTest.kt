package com.quavivik.services.consumer.view.pickup.searchplace

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.chooselocation.ChooseLocationActivity
import com.quavivik.services.consumer.view.pickup.chooselocation.ChooseLocationViewModel
import com.quavivik.services.consumer.view.pickup.regular.PickupRegularActivity
import com.quavivik.services.consumer.view.pickup.regular.PickupRegularImprovementViewModel
import com.quavivik.services.consumer.view.common.base.BaseShipmentViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.quavivik.services.consumer.view.cod.CodSteps
import stubs.server.ApiServer
import java.util.Locale
import java.util.TimeZone

/**
 * J30: choose the pickup point of a regular pickup: the sender step's address opens the location screen, a place found
 * by keyword is picked, the device's geocoder names its street, and the point (a route the stand-in covers) is taken.
 */
@RunWith(RobolectricTestRunner::class)
class SearchPlacePickupJobTest {
    private lateinit var server: ApiServer
    private lateinit var zone: TimeZone

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Pickups.syncRoutes()
        Jobs.signIn()
        zone = CodSteps.clockPastTen()
    }

    @After
    fun tearDown() {
        server.stop()
        TimeZone.setDefault(zone)
    }

    @Test
    fun pickupPointIsFoundAndTaken() {
        // the user stands at Tebet, Jakarta Selatan, with location allowed
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.2260; longitude = 106.8530; time = System.currentTimeMillis() })

        // home's regular product card, its info's pickup button, then the Regular type
        val types = Pickups.typesFromProductCard()
        Pickups.until { types.findViewById<View>(R.id.llRegularPickup)?.isShown == true }
        Jobs.tap(types.findViewById<View>(R.id.llRegularPickup)!!)
        val activity = Screens.next(types, PickupRegularActivity::class.java)
        geocoderNamesTebet(ViewModelProvider(activity)[PickupRegularImprovementViewModel::class.java], BaseShipmentViewModel::class.java)
        Jobs.tap(Screens.awaitText(activity, "Lewati"))

        // the sender's address opens the location screen; its keyword search finds the POS, which is picked
        Pickups.until { activity.findViewById<View>(R.id.addressInput)?.isShown == true }
        Jobs.tap(activity.findViewById<View>(R.id.addressInput)!!)
        val picker = shadowOf(activity).nextStartedActivityForResult
        val places = Robolectric.buildActivity(ChooseLocationActivity::class.java, picker.intent).setup().visible().get()
        // the geocoder that the location screen asks (its view model's) names the street, as a phone's does
        geocoderNamesTebet(ViewModelProvider(places.supportFragmentManager.findFragmentById(R.id.contentFragment)!!)[ChooseLocationViewModel::class.java],
            ChooseLocationViewModel::class.java)
        val search = places.findViewById<EditText>(R.id.edtAddress)!!
        Jobs.type(search, "tebet")
        search.onEditorAction(EditorInfo.IME_ACTION_DONE)
        Jobs.tap(Pickups.shown(places.window.decorView, "POS Tebet Raya"))
        Pickups.until { places.findViewById<View>(R.id.btnSave)!!.let { it.isShown && it.isEnabled } }
        // the picked place's street, as the search or the geocoder names it
        assertTrue(search.text.toString(), search.text.startsWith("Jl. Tebet Raya No. 5, "))
        Jobs.tap(places.findViewById<View>(R.id.btnSave)!!)

        // the point is taken by the sender step: its place in the address field, its street below
        Pickups.until { places.isFinishing }
        shadowOf(activity).receiveResult(picker.intent, shadowOf(places).resultCode, shadowOf(places).resultIntent)
        Pickups.until { activity.findViewById<EditText>(R.id.addressInput)!!.text.isNotEmpty() &&
            Pickups.texts(activity.window.decorView).any { it.startsWith("Jl. Tebet Raya No. 5, ") } }
    }

    /** The device's geocoder, as the screen's view model [owner] holds it, names the street at Tebet. */
    private fun geocoderNamesTebet(viewModel: Any, owner: Class<*>) {
        val geocoder = owner.getDeclaredField("geocoder").apply { isAccessible = true }.get(viewModel) as Geocoder
        shadowOf(geocoder).setFromLocation(listOf(Address(Locale("id", "ID")).apply {
            setAddressLine(0, "Jl. Tebet Raya No. 5, Tebet, Kota Jakarta Selatan"); featureName = "Jl. Tebet Raya No. 5"
            locality = "Tebet"; subAdminArea = "Kota Jakarta Selatan"; adminArea = "Daerah Khusus Ibukota Jakarta"
            latitude = -6.2260; longitude = 106.8530
        }))
    }
}
