/*
 * Books a pickup parcel on the stub API server with a signed-in user, taps home's search bar, then
 * types the parcel's package id into the keyword search and submits it. The test then checks that
 * the detail screen opens and that its timeline shows the package's history.
 */
package com.quavivik.services.consumer.view.shipment.search.keyword

import android.view.View
import android.widget.EditText
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.shipment.Parcels
import com.quavivik.services.consumer.view.shipment.Screens
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J61: home's search bar opens the search; a shipment number typed there opens its package's tracking. */
@RunWith(RobolectricTestRunner::class)
class SearchByKeywordShipmentViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun findsPackageByNumberAndOpensItsTracking() {
        val packageId = Parcels.packageId(Parcels.book("pickup"))
        val home = Screens.openHome()
        // The bar can appear after the home opens, and requireViewById throws if it is missing, so
        // the test waits for it before tapping.
        Screens.until("home's search bar") { home.findViewById<View>(R.id.txtInputStt)?.isShown == true }
        Jobs.tap(home.requireViewById(R.id.txtInputStt))
        // Robolectric only records a started activity, so each next screen is built from the
        // intent that the one before it sent.
        val search = Screens.open(SearchByKeywordShipmentActivity::class.java, Screens.started(home))
        Jobs.type(search.requireViewById<EditText>(R.id.edtSearchKeyword), packageId)
        Jobs.tap(search.requireViewById<View>(R.id.txtSearch))

        val next = Screens.started(search)
        // The !! fails the test when the search's intent names no explicit activity.
        assertEquals(IxnoToDetailActivity::class.java.name, next.component!!.className)
        val detail = Screens.open(IxnoToDetailActivity::class.java, next)
        val timeline = detail.requireViewById<View>(R.id.llShipmentInformation)
        Screens.until("the package's history") { "Paket dibuat" in Screens.texts(timeline) }
    }
}
