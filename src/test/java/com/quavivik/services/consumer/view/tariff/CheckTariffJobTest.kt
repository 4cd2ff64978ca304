package com.quavivik.services.consumer.view.tariff

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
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

/** J24: check a tariff between two places, from the home menu's link to the pickup it leads to. */
@RunWith(RobolectricTestRunner::class)
class CheckTariffJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun tariffIsPricedForTheTypedRouteAndWeight() {
        val activity = checkTariffOfTheRoute()
        val app = RuntimeEnvironment.getApplication()
        val products = activity.findViewById<RecyclerView>(R.id.rvProductType)!!
        val total = activity.findViewById<TextView>(R.id.txtTotalTariffEstimation)!!
        // each product of the route shows its own price
        UiSteps.waitFor("the prices") { total.isShown && total.text.toString() == "Rp51.000" && products.isShown && Pickups.texts(products).contains("Rp51.000") }

        Jobs.tap(activity.findViewById(R.id.buttonPickUp)!!)
        UiSteps.waitFor("the pickup") { shadowOf(activity).peekNextStartedActivity() != null }
        val pickup = shadowOf(activity).nextStartedActivity
        assertEquals(PickupImprovementActivity::class.java.name, app.packageManager.resolveActivity(pickup, 0)!!.activityInfo.name)
    }

    @Test
    fun tariffIsPricedWhenTheSameDayListIsNotSet() {
        // the console gives no same-day whitelist
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("same_day_white_list" to ""))
        val activity = checkTariffOfTheRoute()
        // the page has left loading and lists the route's product types with their prices
        val products = activity.findViewById<RecyclerView>(R.id.rvProductType)!!
        UiSteps.waitFor("the product types") { products.isShown && Pickups.texts(products).contains("Rp51.000") }
    }

    /** The home menu's "Cek Tarif" link; a route from Bandung to Surabaya, 3 kg, insured for Rp500.000, is checked. */
    private fun checkTariffOfTheRoute(): CheckTariffActivity {
        val routes = Pickups.syncRoutes()
        val app = RuntimeEnvironment.getApplication()
        // the home menu's "Cek Tarif" link, as Router.openLink sends it
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app/checktariff"))
        assertEquals(CheckTariffActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(CheckTariffActivity::class.java, link).setup().visible().get()

        // origin and destination come back from the route search screen (J25) that each field opens
        for ((field, route) in listOf(R.id.edtOriginAddress to "COBLONG, BANDUNG", R.id.edtDestinationAddress to "GUBENG, SURABAYA")) {
            Jobs.tap(activity.findViewById(field)!!)
            UiSteps.waitFor("the route search") { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val search = shadowOf(activity).nextStartedActivityForResult
            assertEquals("com.quavivik.services.consumer.view.tariff.route.RouteSearchByKeywordActivity", search.intent.component!!.className)
            shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK,
                Intent().putExtra("key_result_route", routes.first { it.tariffApiElement == route }))
        }
        Jobs.type(activity.findViewById<EditText>(R.id.edtTotalWeight)!!, "3")
        Jobs.tap(activity.findViewById(R.id.btnAddDetail)!!)
        Jobs.type(activity.findViewById<EditText>(R.id.edtInsurancePrice)!!, "500000")
        Jobs.tap(activity.findViewById(R.id.btnCheckTariff)!!)
        return activity
    }
}
