package com.quavivik.services.consumer.view.tariff

import android.location.Location
import app.tariff2.CheckTariffViewModelFactory
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.common.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J24: check a tariff between two places (page config, GPS origin, per-product prices). */
@RunWith(RobolectricTestRunner::class)
class CheckTariffJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Pickups.syncRoutes()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun tariffIsCheckedFromTheGpsOrigin() {
        val vm = CheckTariffViewModelFactory().create(CheckTariffViewModel::class.java)
        vm.loadPage()
        assertEquals(Status.SUCCESS, Jobs.await(vm.getCheckTariffResult()) { it.status != Status.LOADING }.status)

        vm.getOriginRoute(Location("gps").apply { latitude = -6.2443; longitude = 106.8007 })
        val origin = Jobs.await(vm.getOriginRouteLiveData())
        assertTrue(origin.tariffApiElement, origin.tariffApiElement.contains("JAKARTA SELATAN"))

        vm.checkTariff(origin.tariffApiElement, "COBLONG, BANDUNG", 2.0, false, 0L, "", 0.0, 0.0, 0.0)
        val tariffs = Jobs.await(vm.getTariffs()) { it.status != Status.LOADING }.data!!
        // Jakarta to Bandung costs 12,000 per kg for REGPACK
        assertEquals(24000.0, tariffs.first { it.productType == TariffProductType.REGPACK }.price, 0.0)
    }
}
