package com.quavivik.services.consumer.view.home

import android.view.View
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.balance.BalanceActivity
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementActivity
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.shipment.detail.pickup.ShipmentDetailActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J16, J18, J19 on the home tab of the signed-in main screen, after the first-run tour is skipped. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun openHome(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        Jobs.tap(Screens.awaitText(main, "Setuju"))
        Jobs.tap(Screens.awaitText(main, "Lewati"))
        return main
    }

    /** J16: greeting, balance and points, membership level, menus and banners; the balance tile opens the balance. */
    @Test
    fun dashboardShowsTheAccount() {
        val main = openHome()
        for (text in listOf("Hai, Budi Santoso", "Rp50.000", "1.200", "BASIC", "Drop Paket", "Diskon 10% ongkir dengan kode HEMAT10")) {
            Screens.awaitText(main, text)
        }
        Jobs.tap(main.findViewById(R.id.llBalanceSection)!!)
        Screens.started(main, BalanceActivity::class.java)
    }

    /** J18, J19: the last shipment reorders; two booked drop-offs show in the ongoing bar, which lists them and opens one's detail. */
    @Test
    fun ongoingBarAndLastShipment() {
        Screens.dropOff("Bandung", 2)
        Screens.dropOff("Surabaya", 3)
        val main = openHome()
        Screens.tapMidScreen(Screens.awaitText(main, "Siti - BANDUNG"))
        val reorder = Screens.started(main, BraviNiaImprovementActivity::class.java)
        assertTrue(reorder.hasExtra("REORDER_DETAIL_DATA"))

        val bar = main.findViewById<View>(R.id.vOngoingShipment)!!
        Screens.waitFor("the ongoing bar") { bar.isShown }
        Jobs.tap(bar)
        Jobs.tap(Screens.awaitText(main, "ID Grup: GRP5008"))
        Screens.started(main, ShipmentDetailActivity::class.java)
    }
}
