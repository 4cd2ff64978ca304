/*
 * Checks the same-day pickup point screen's view model against the ApiServer that is started and
 * signed into before each test and stopped after it. One test searches by keyword and expects two
 * named places in a fixed order. The other stops the server before the page loads and expects the
 * address lookup to end in ERROR instead of staying in LOADING.
 */
package com.quavivik.services.consumer.view.sameday.chooselocation

import app.sameday2.SameDayChooseLocationViewModelFactory
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J56: the same-day pickup point is searched by keyword, nearest first. */
@RunWith(RobolectricTestRunner::class)
class SameDayChooseLocationJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun pickupPointIsSearched() {
        val vm = SameDayChooseLocationViewModelFactory("key", "com.quavivik.services.consumer", "sig")
            .create(SameDayChooseLocationViewModel::class.java)
        vm.loadPage()
        vm.searchPlaces("Jakarta Selatan")
        // Waits past every LOADING value, so the value checked is the first one that settles.
        val places = Jobs.await(vm.placesLiveData) { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, places.status)
        // List equality compares order, so this also checks which place comes first.
        assertEquals(listOf("POS Tebet Raya", "POS Kebayoran"), places.data!!.map { it.name })
    }

    @Test
    fun pickupPointAddressStopsLoadingWhenRoutesCannotLoad() {
        val vm = SameDayChooseLocationViewModelFactory("key", "com.quavivik.services.consumer", "sig")
            .create(SameDayChooseLocationViewModel::class.java)
        // No routes were loaded on this phone yet, and the connection drops as the screen opens.
        server.stop()
        // The server is already stopped, so the page load and the lookup below both run without a
        // connection.
        vm.loadPage()
        vm.requestLandmark(LatLng(-6.226, 106.853))
        val address = Jobs.await(vm.addressLiveData) { it.status != Status.LOADING }
        // Passing needs the address to leave LOADING even though the page load failed.
        assertEquals(Status.ERROR, address.status)
    }
}
