package com.quavivik.services.consumer.view.cod.initiate

import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.cod.pickup.PickUpCodActivity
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

/** J53: the COD menu shows the enabled COD entries from the config, opens COD pickup, and offers the COD FAQ. */
@RunWith(RobolectricTestRunner::class)
class InitiateCODJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
    }

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("cod_menu_entries" to "", "faq_category_link" to ""))
        server.stop()
    }

    @Test
    fun enabledCodEntriesAreOfferedAndOpenTheirFlow() {
        val entry = """"cod_entry_description":"Bayar di tempat","cod_entry_icon_url":"","shipment_entry_title":"",
            "shipment_entry_description":"","shipment_entry_icon_url":"""""
        val link = """{"url":"https://faq.example/cod"}"""
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(
            "cod_menu_entries" to """[{"shipment_type":"PICKUP_COD","cod_entry_title":"Pickup COD",$entry,"is_enabled":true},
                {"shipment_type":"DROPOFF_COD","cod_entry_title":"Drop-off COD",$entry,"is_enabled":false}]""",
            "faq_category_link" to """{"is_active":true,"pickup":$link,"dropoff":$link,"cod":$link,"check_tarif":$link,
                "track_package":$link,"payment":$link,"claim":$link,"membership":$link,"embargo":$link}"""))
        val activity = Robolectric.buildActivity(InitiateCODActivity::class.java).setup().get()
        Jobs.await(activity.viewModel.getCodMenuEntries())
        Jobs.await(activity.viewModel.getFaqCategoryLink())

        assertEquals("Pickup COD", activity.binding.txtPickupTitle.text.toString())
        assertEquals(View.GONE, activity.binding.llDropOffCod.visibility)
        assertEquals(View.VISIBLE, activity.binding.ctaToFaqView.ctaLayout.visibility)
        activity.binding.llPickUpCod.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PickUpCodActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("IS_FROM_COD_MENU_KEY", false))
    }
}
