package com.quavivik.services.consumer.view.tariff.route

import app.route.search.RouteSearchByKeywordViewModelFactory
import com.quavivik.services.consumer.domain.route.RouteType
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.pickup.Pickups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import route.toRouteHistory
import stubs.server.ApiServer

/** J25: search a destination route by keyword, keep it in the history, flat-rate flag. */
@RunWith(RobolectricTestRunner::class)
class RouteSearchByKeywordJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Pickups.syncRoutes()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun destinationIsFoundAndRemembered() {
        val vm = RouteSearchByKeywordViewModelFactory().create(RouteSearchByKeywordViewModel::class.java)
        vm.loadPage()
        vm.requestDestinationSearchRoutes("coblong")
        val found = Jobs.await(vm.destinationRoutes) { it.isNotEmpty() }
        assertEquals("COBLONG, BANDUNG", found.first().tariffApiElement)

        vm.requestSaveRoute(found.first().toRouteHistory(RouteType.DESTINATION))
        // the history read again once the save has reached the local store
        Pickups.until { vm.requestDestinationRoutesHistory(); !vm.destinationRouteHistories.value.isNullOrEmpty() }
        val history = vm.destinationRouteHistories.value!!
        assertEquals("COBLONG, BANDUNG", history.first().tariffApiElement)

        vm.checkIsFlatRateRoute("KEBAYORAN BARU, JAKARTA SELATAN", "TEBET, JAKARTA SELATAN")
        assertTrue(Jobs.await(vm.flatRateState))
        vm.checkIsFlatRateRoute("KEBAYORAN BARU, JAKARTA SELATAN", "COBLONG, BANDUNG")
        assertFalse(Jobs.await(vm.flatRateState) { !it })
    }
}
