package com.quavivik.services.consumer.view.shipment.shipmenttome

import android.view.View
import android.widget.TextView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.shipment.Parcels
import com.quavivik.services.consumer.view.shipment.Screens
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/**
 * J60: TRACK › Berlangsung › Untuk Saya lists a parcel sent to the signed-in user; once it is delivered, Riwayat ›
 * Untuk Saya lets the user slide to redeem its receiver points.
 */
@RunWith(RobolectricTestRunner::class)
class ShipmentToMeListViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun listsIncomingParcelAndRedeemsItsPoints() {
        redeemIncomingParcel()
    }

    /** The phone turns while the redeemed points sheet shows: the main screen comes back, the sheet being rebuilt without a crash. */
    @Test
    fun mainScreenComesBackWhenThePhoneTurnsOnTheRedeemedPointsSheet() {
        val main = redeemIncomingParcel()
        val sheets = { com.quavivik.services.consumer.testing.Screens.windows().filter { it.isShown && it.findViewById<View>(R.id.btnSeeBalance)?.isShown == true } }
        Screens.until("the redeemed points sheet") { sheets().isNotEmpty() }

        main.recreate()
        Screens.until("the main screen after the turn") {
            com.quavivik.services.consumer.testing.Screens.windows().any { it.isShown && it.findViewById<View>(R.id.navTrack)?.isShown == true }
        }
    }

    /** TRACK › Berlangsung › Untuk Saya lists the parcel sent to the user; delivered, Riwayat › Untuk Saya redeems its points. */
    private fun redeemIncomingParcel(): MainActivity {
        Parcels.sendToSeedUser()
        val main = Screens.openTrack()
        val decor = main.window.decorView
        val toMe = main.getString(R.string.shipment_sub_category_pager_2)
        Screens.tapText(decor, toMe)
        Screens.settle(decor)
        Screens.until("the parcel from Rina") { Screens.withText(decor, "Rina") != null }
        val row = Screens.shown(decor, R.id.rvTalvoTixList).single().let { it.requireViewById<TextView>(R.id.txtSttCode) }
        val packageId = row.text.toString()
        Parcels.deliver(server, packageId)

        Screens.tapText(decor, main.getString(R.string.shipment_pager_history_title))
        Screens.settle(decor)
        Screens.tapText(decor, toMe)
        Screens.settle(decor)
        Screens.until("the delivered parcel") { Screens.withText(decor, packageId) != null }
        Screens.slide(Screens.shown(decor, R.id.slideToRedeemPoint).single())
        Screens.until("the points redeemed") { Screens.withText(decor, main.getString(R.string.shipment_list_redeem_success_title)) != null }
        return main
    }
}
