package com.quavivik.services.consumer.view.bravinia.initiate.favreg

import app.bravinia.InitiateBraviNiaFavRegViewModelFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.shipment.Parcels
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J47: choose the drop-off type (favourite POS and Indomaret as the services allow, Indomaret within its hours, COD entry, unpaid amount). */
@RunWith(RobolectricTestRunner::class)
class InitiateBraviNiaFavRegJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf<String, Any>("shipment_services" to "", "cod_menu_entries" to "", "indopaket_info" to ""))
        server.stop()
    }

    @Test
    fun dropOffTypesFollowTheServicesAndUnpaidDropOffsAreSummed() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(
            "shipment_services" to """[{"shipment_type":"DROPOFF","is_enabled":true},{"shipment_type":"DROPOFF_FAVORITE","is_enabled":false},
                {"shipment_type":"INDOPAKET","is_enabled":true}]""",
            "indopaket_info" to """{"start_hour":0,"end_hour":24,"menu_title":"Indomaret","menu_description":"Kirim dari Indomaret"}""",
            "cod_menu_entries" to """[{"shipment_type":"DROPOFF_COD","cod_entry_title":"Drop-off COD","cod_entry_description":"Bayar di tempat",
                "cod_entry_icon_url":"","shipment_entry_title":"","shipment_entry_description":"","shipment_entry_icon_url":"","is_enabled":true}]"""))
        Parcels.book("dropoff")
        val vm = InitiateBraviNiaFavRegViewModelFactory().create(InitiateBraviNiaFavRegViewModel::class.java)
        vm.loadPage()
        val services = Jobs.await(vm.getShipmentServicesLiveData()) { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, services.status)
        assertEquals(listOf(ShipmentType.INDOPAKET), services.data!!.map { it.shipmentType })
        assertEquals(true, Jobs.await(vm.braviNiaVisible))
        assertEquals("Drop-off COD", Jobs.await(vm.codMenuEntryState).title)
        val unpaid = Jobs.await(vm.getOutstandingPaymentAmount())
        assertTrue(vm.isUserLoggedIn())
        assertTrue("unpaid $unpaid", unpaid > 0.0)
    }
}
