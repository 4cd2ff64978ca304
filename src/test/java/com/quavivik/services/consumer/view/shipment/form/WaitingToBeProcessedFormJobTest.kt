package com.quavivik.services.consumer.view.shipment.form

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer
import java.time.Instant
import java.util.Locale

/**
 * J43: a form link the receiver filled in waits in TRACK › Formulir › Menunggu Diproses; the user ticks it, taps
 * "Proses", picks pickup, and the pickup flow's summary prices its package, shows a pickup time whose "Ubah" offers the
 * slots, and books it with the receiver from the form and the slot chosen.
 */
@RunWith(RobolectricTestRunner::class)
class WaitingToBeProcessedFormJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Pickups.syncRoutes()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun filledFormIsProcessedAsAPickup() {
        // a link the seed user sent from the package step (J42), which the receiver then filled in on the web form
        val link = JsonParser.parseString(Screens.call("POST", "shipment/consignee-form", """{"sender_name":"Budi Santoso",
            "sender_phone_number":"081234567890","sender_address":"Jl. Melawai Raya No. 12","origin":"KEBAYORAN BARU, JAKARTA SELATAN",
            "latitude":-6.2443,"longitude":106.8007,"gross_weight":2,"pieces":1,"goods_value":150000,"shipment_category_id":1}""",
            Screens.token())).asJsonObject["form_link"].asString
        server.submitConsigneeForm(link.substringAfterLast("/"), "Siti", "081298765432", "Jl. Dago 1", "COBLONG, BANDUNG")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        Jobs.tap(Screens.awaitText(main, "Setuju"))
        Screens.skipTours()
        Jobs.tap(main.findViewById<View>(R.id.navTrack)!!)
        Screens.skipTours()
        Jobs.tap(Screens.awaitText(main, main.getString(R.string.shipment_pager_form_title)))
        UiSteps.frames(main.window.decorView, 2000)
        Screens.skipTours()
        Jobs.tap(Screens.awaitText(main, "Menunggu Diproses"))
        UiSteps.frames(main.window.decorView, 2000)

        // the filled form shows with its receiver; ticked, it can be processed
        var row: View? = null
        Screens.waitFor("the filled form") {
            row = main.findViewById<RecyclerView>(R.id.rvWaitingToBeProcessedFormList)?.takeIf { it.isShown && it.childCount > 0 }?.getChildAt(0)
            row?.let { Screens.shownText(it, "Siti") } != null
        }
        Jobs.tap(row!!.findViewById<View>(R.id.cbSelectForm)!!)
        val process = main.findViewById<TextView>(R.id.btnProcessForm)!!
        Screens.waitFor("Proses (1)") { process.isEnabled && process.text.toString() == "Proses (1)" }
        Jobs.tap(process)
        // the sheet asks how the parcels leave: by pickup
        Screens.awaitText(main, "Kirim Paket Lewat")
        Jobs.tap(Screens.windows().last().findViewById<View>(R.id.imgPickup)!!)

        val pickup = Screens.next(main, PickupImprovementActivity::class.java)
        val root = pickup.window.decorView
        Screens.waitFor("the summary of the form") {
            Pickups.texts(root).let { "Budi Santoso" in it && "Siti" in it && "Bayar Sekarang" in it }
        }
        // the form's package is priced as a typed one is
        Screens.waitFor("the package's price") {
            root.findViewById<TextView>(R.id.txtPackagePrice)?.takeIf { it.isShown }?.text.toString().matches(Regex("Rp[0-9.]+"))
        }
        assertFalse(Pickups.texts(root).any { "tidak tersedia" in it })
        // a plain pickup's package carries no COD fee: the total and the bill are the package's price
        val price = root.findViewById<TextView>(R.id.txtPackagePrice)!!.text.toString()
        Screens.waitFor("the total $price") { root.findViewById<TextView>(R.id.txtTotalPriceEstimation)?.text.toString() == price }
        // past the package step the summary shows a pickup time too; its "Ubah" opens the slots, and the slot chosen is booked
        val time = root.findViewById<TextView>(R.id.txtSchedule)!!
        Screens.waitFor("the pickup time") { time.isShown && Pickups.startOf(time.text) != null }
        val chosen = Pickups.chooseTomorrowsLastSlot(pickup)
        Jobs.tap(pickup.findViewById<View>(R.id.btnPay)!!)
        var booked: JsonObject? = null
        Screens.waitFor("the booked pickup billed $price") {
            booked = JsonParser.parseString(Screens.call("GET", "shipment/me", null, Screens.token())).asJsonObject["data"].asJsonArray
                .map { it.asJsonObject }.firstOrNull { it["recipient"].asJsonObject["name"].asString == "Siti" &&
                    String.format(Locale.US, "Rp%,d", it["invoice"].asJsonObject["amount"].asLong).replace(',', '.') == price }
            booked != null
        }
        val dispatchAt = ServerReads.get("shipment/me/${booked!!["group_id"].asString}").asJsonObject["pickup"].asJsonObject["dispatch_at"]
        assertEquals(Pickups.startOf(chosen), Instant.parse(dispatchAt.asString))
    }
}
