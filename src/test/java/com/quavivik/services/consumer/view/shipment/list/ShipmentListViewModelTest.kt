package com.quavivik.services.consumer.view.shipment.list

import android.view.View
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.shipment.Parcels
import com.quavivik.services.consumer.view.shipment.Screens
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailActivity
import com.quavivik.services.consumer.view.shipment.detail.pickup.ShipmentDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.ApiServer
import com.quavivik.services.consumer.testing.Screens as Windows

/** J57: TRACK › Berlangsung › Dari Saya lists the signed-in user's ongoing shipments and packages; a package opens its tracking, a card its group. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text sizes, so the rows lie where a user sees them
class ShipmentListViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun listsOngoingShipmentsAndPackages() {
        val pickup = Parcels.book("pickup")
        val dropOff = Parcels.book("dropoff")
        val main = Screens.openTrack()
        val decor = main.window.decorView
        // The groups' cards, newest first (the pickup still to be paid), then their packages (they come in parts).
        val cards = listOf("Antar ke POS", "ID Grup: ${dropOff["group_id"].asString}",
            "Penjemputan Reguler", "ID Grup: ${pickup["group_id"].asString}", "Menunggu pembayaran", Parcels.packageId(dropOff))
        Screens.until("the ongoing rows") { Screens.shown(decor, R.id.pageContentView).singleOrNull()?.let { Screens.texts(it).containsAll(cards) } == true }
        val list = Screens.shown(decor, R.id.pageContentView).single()

        Screens.tapText(list, Parcels.packageId(dropOff))
        val tracking = Screens.started(main)
        assertEquals(IxnoToDetailActivity::class.java.name, tracking.component!!.className)
        assertEquals(Parcels.packageId(dropOff), tracking.getStringExtra("ixnoToId"))

        // The drop-off's card (its parcel still to be taken to the POS) opens the group's detail.
        Screens.tapText(list, "Antar ke POS")
        val detail = Screens.started(main)
        assertEquals(ShipmentDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(dropOff["group_id"].asString, detail.getStringExtra("groupId"))
    }

    /** J57, J58: the list's Filter sheet; the shipment type and the product type chosen there decide the packages the stand-in lists. */
    @Test
    fun filterChoosesThePackagesListed() {
        val packageId = Parcels.packageId(Parcels.book("dropoff"))
        val main = Screens.openTrack()
        val decor = main.window.decorView
        Screens.until("the package row") { Screens.withText(decor, packageId) != null }

        fun filter(vararg options: String) {
            Jobs.tap(Screens.shown(decor, R.id.lbbFilter).single())
            options.forEach { Jobs.tap(Windows.awaitText(main, it)) }
            Jobs.tap(Windows.awaitText(main, main.getString(R.string.shipment_list_filter_apply)))
        }
        filter("Jemput Paket")
        Windows.awaitText(main, main.getString(R.string.shop_search_empty_result_message))
        assertEquals(null, Screens.withText(decor, packageId))
        // the pickup type taken off again, and Regpack, the drop-off's product, chosen
        filter("Jemput Paket", "Regpack")
        Screens.until("the Regpack drop-off") { Screens.withText(decor, packageId) != null }
    }
}
