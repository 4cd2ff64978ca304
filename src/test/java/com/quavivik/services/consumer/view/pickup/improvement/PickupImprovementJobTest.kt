package com.quavivik.services.consumer.view.pickup.improvement

import android.graphics.Rect
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.testing.pressBack
import com.quavivik.services.consumer.view.pickup.Pickups
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J26: create a pickup order (pickup point, sender, receiver, package, tariff, summary, booking). */
@RunWith(RobolectricTestRunner::class)
class PickupImprovementJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Pickups.syncRoutes()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * A first-time user at Dago opens the pickup from home's tile and goes through the pickup tour's five steps; then
     * every step on its screen: pickup point from the place search, sender, two receivers with a destination route,
     * each with its package step priced by its weight, its insurance row and category (a favourite's chip, or one from
     * the category screen behind "Lainnya"), the summary ("Tambah Paket" left by back, then a row's edit icon and back,
     * keep both; its back and the package step's "Lanjut" keep each one's price), and the booking of both packages with
     * their weights that the API server stand-in keeps.
     */
    @Test
    fun pickupIsBookedThroughItsScreens() {
        Pickups.standAtDago()
        val activity = Pickups.fromHomeTile("Pickup", PickupImprovementActivity::class.java)
        val root = activity.window.decorView
        fun <T : View> view(id: Int, inside: Int? = null): T? = (inside?.let { activity.findViewById<View>(it) } ?: root).findViewById(id)

        Pickups.passPickupTour(root)
        Jobs.type(view(R.id.edtAddress)!!, "Dago")
        Jobs.tap(Pickups.shown(root, "POS Dago"))
        Pickups.until { view<View>(R.id.btnNext)!!.isEnabled }
        assertTrue(Pickups.texts(root).toString(), "-6.88470, 107.61330, COBLONG, BANDUNG" in Pickups.texts(root))
        Jobs.tap(view(R.id.btnNext)!!)

        Pickups.until { view<View>(R.id.edtSenderName)?.isShown == true }
        Jobs.type(view(R.id.edtSenderName)!!, "Budi Santoso")
        Jobs.type(view(R.id.edtAddressNote)!!, "Pagar hitam")
        Jobs.type(view(R.id.edtPhoneNumber, R.id.tfpSenderPhone)!!, "81234567890")
        Jobs.tap(view(R.id.btnConfirmation)!!)

        receiverAndPackage(activity, "Siti Aminah", "81298765432", "Jl. Gubeng Raya 5", "Pakaian", favourite = true, kg = "3", price = "Rp51.000")
        Jobs.tap(Pickups.shown(root, "Tambah Paket"))
        receiverAndPackage(activity, "Agus Salim", "81311112222", "Jl. Kertajaya 9", "Dokumen", favourite = false, kg = "6", price = "Rp102.000")
        assertTrue("Siti Aminah" in Pickups.texts(root))
        fun rows() = Pickups.texts(view(R.id.rvReceiverAndPackage)!!)
        // "Tambah Paket", then back on its receiver step, adds no row
        Jobs.tap(Pickups.shown(root, "Tambah Paket"))
        Pickups.until { view<View>(R.id.tfbReceiverName)?.isShown == true }
        activity.pressBack()
        Pickups.until { view<View>(R.id.btnPay)?.isShown == true && "Agus Salim" in rows() && "3" !in rows() }
        // the first row's edit icon, then the system back: the summary keeps both receivers
        Jobs.tap(view<RecyclerView>(R.id.rvReceiverAndPackage)!!.getChildAt(0).findViewById(R.id.ivEdit))
        Pickups.until { view<View>(R.id.tfbReceiverName)?.isShown == true }
        activity.pressBack()
        Pickups.until { view<View>(R.id.btnPay)?.isShown == true && rows().containsAll(listOf("Siti Aminah", "Agus Salim")) }
        // the summary's back shows the last package's step; its "Lanjut", nothing changed, keeps each receiver's price
        activity.pressBack()
        Jobs.tap(Screens.awaitText(activity, "Mengerti"))
        Pickups.until { view<View>(R.id.btnNext)?.isEnabled == true }
        Jobs.tap(view(R.id.btnNext)!!)
        Pickups.until { view<View>(R.id.btnPay)?.isShown == true && "Rp153.000" in Pickups.texts(root) }
        assertEquals(listOf("Siti Aminah", "Rp51.000", "Agus Salim", "Rp102.000"), rows().filter { it.startsWith("Rp") || it in listOf("Siti Aminah", "Agus Salim") })

        Jobs.tap(view(R.id.btnPay)!!)
        var booked: JsonObject? = null
        Pickups.until { booked = myShipments().firstOrNull { it["recipient"].asJsonObject["name"].asString == "Siti Aminah" }; booked != null }
        assertEquals("PICKUP", booked!!["shipment_type"].asString)
        assertEquals(listOf("Siti Aminah" to 3.0, "Agus Salim" to 6.0),
            Pickups.shipment(booked!!["group_id"].asString).detailPackage!!.map { it.recipientName to it.grossWeight })
        assertEquals(153000.0, booked!!["invoice"].asJsonObject["amount"].asDouble, 0.5)
        Pickups.awaitSummaryBooked(activity)
    }

    /** A regular package, with no agent to drop it at, shows on the summary without the pickup-in-agent panel. */
    @Test
    fun summaryShowsNoAgentPanelOnARegularPackage() {
        Pickups.standAtDago()
        val activity = Pickups.fromHomeTile("Pickup", PickupImprovementActivity::class.java)
        Pickups.passPickupTour(activity.window.decorView)
        Pickups.senderAtDago(activity)
        receiverAndPackage(activity, "Siti Aminah", "81298765432", "Jl. Gubeng Raya 5", "Pakaian", favourite = true, kg = "3", price = "Rp51.000")
        val rows = activity.findViewById<RecyclerView>(R.id.rvReceiverAndPackage)!!
        Pickups.until { rows.childCount == 1 && "Rp51.000" in Pickups.texts(rows) }
        val row = rows.getChildAt(0)
        assertFalse("the row shows an agent panel: ${Pickups.texts(row)}", row.findViewById<View>(R.id.clPickupInAgent).isShown)
    }

    /** The senders the user saved before show, all of them, on the sender list that the first step's "see all" opens. */
    @Test
    fun savedSendersShowOnTheSenderList() {
        val coblong = Pickups.syncRoutes().first { it.tariffApiElement == "COBLONG, BANDUNG" }.id
        for ((name, phone) in listOf("Rina Wati" to "081377788899", "Doni Saputra" to "081355566677")) {
            Screens.call("POST", "shipment/sender-address/me/upsert",
                """{"name":"$name","phone":"$phone","route_id":$coblong,"address":"Jl. Dago Asri 5"}""", Screens.token())
        }
        Pickups.standAtDago()
        val activity = Pickups.fromHomeTile("Pickup", PickupImprovementActivity::class.java)
        Pickups.passPickupTour(activity.window.decorView)
        Jobs.tap(activity.findViewById(R.id.llToSenderList)!!)
        Pickups.until { activity.findViewById<View>(R.id.rvSenderData)?.isShown == true }
        val list = activity.findViewById<View>(R.id.rvSenderData)!!
        UiSteps.waitFor("both saved senders on the list") { Pickups.texts(list).containsAll(listOf("Rina Wati", "Doni Saputra")) }
    }

    /**
     * With the weight-based product suggestions on (JAGOPACK from 5 kg, REGPACK from 1 kg, listed in that order), a 6 kg
     * package gets JAGOPACK, the heaviest suggestion its weight reaches: 13,600 a kilo, 81,600.
     */
    @Test
    fun heaviestSuggestionTheWeightReachesIsChosen() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("weight_base_product_recommendation" to
            """{"is_active":true,"data":[{"weight":5,"product_type":"JAGOPACK"},{"weight":1,"product_type":"REGPACK"}]}"""))
        Pickups.standAtDago()
        val activity = Pickups.fromHomeTile("Pickup", PickupImprovementActivity::class.java)
        Pickups.passPickupTour(activity.window.decorView)
        Pickups.senderAtDago(activity)
        receiverAndPackage(activity, "Siti Aminah", "81298765432", "Jl. Gubeng Raya 5", "Pakaian", favourite = true, kg = "6", price = "Rp81.600")
    }

    /** A receiver and a package each, on their steps in [activity], from the receiver step to the summary that lists them. */
    private fun receiverAndPackage(activity: PickupImprovementActivity, name: String, phone: String, address: String, category: String, favourite: Boolean, kg: String, price: String) {
        val root = activity.window.decorView
        fun <T : View> view(id: Int, inside: Int? = null): T? = (inside?.let { activity.findViewById<View>(it) } ?: root).findViewById(id)
        Pickups.until { view<View>(R.id.tfbReceiverName)?.isShown == true }
        Jobs.type(view(R.id.edtContent, R.id.tfbReceiverName)!!, name)
        Jobs.type(view(R.id.edtPhoneNumber, R.id.tfpPhoneCode)!!, phone)
        Jobs.type(view<AutoCompleteTextView>(R.id.edtDestination)!!, "Gubeng")
        // the destination routes drop down in a window of their own
        Pickups.chooseFromDropDown(view(R.id.edtDestination)!!, "Gubeng, Surabaya")
        Jobs.type(view(R.id.edtWithMapsButton)!!, address)
        Pickups.until { view<View>(R.id.btnNext)!!.isEnabled }
        Jobs.tap(view(R.id.btnNext)!!)
        // the package step opens on the receiver, priced for Dago to Gubeng; its category comes from the category screen
        Pickups.until { "$name - 0$phone" in Pickups.texts(root) && "Rp17.000" in Pickups.texts(root) }
        // once priced, the step shows its COD notice in a sheet over it: the user reads it and closes it
        Screens.awaitText(activity, "Yang Perlu Kamu Ketahui tentang COD")
        Jobs.tap(Screens.awaitText(activity, "Mengerti"))
        Jobs.type(view(R.id.edtWeight)!!, kg)
        Pickups.until { price in Pickups.texts(root) }
        // the insurance row reads beside its box, which a tap ticks and a second unticks
        val box = view<CheckBox>(R.id.cbUseInsurance)!!
        val message = view<TextView>(R.id.txtInsuranceMessage)!!
        assertTrue(message.isShown && message.text.isNotBlank() && !Rect.intersects(UiSteps.box(box), UiSteps.box(message)))
        Jobs.tap(box)
        Pickups.until { box.isChecked }
        Jobs.tap(box)
        Pickups.until { !box.isChecked && price in Pickups.texts(root) }
        if (favourite) {
            // the user's favourite categories stand as chips beside "Lainnya": a tap picks one, which reads as picked
            val chip = view<LPOptionButton>(R.id.optCommodity1)!!
            Pickups.until { category in Pickups.texts(chip) }
            Jobs.tap(chip)
            Pickups.until { chip.binding.txtContent.currentTextColor == activity.getColor(R.color.blue3) }
        } else {
            Jobs.tap(view(R.id.llOtherCommodity)!!)
            Pickups.pickCategory(activity, category)
            // the step shows the category picked
            Pickups.until { category in Pickups.texts(view(R.id.llSelectedCommodities)!!) }
        }
        Pickups.until { view<View>(R.id.btnNext)!!.isEnabled }
        Jobs.tap(view(R.id.btnNext)!!)
        Pickups.until { view<View>(R.id.btnPay)?.isShown == true && name in Pickups.texts(root) && "Budi Santoso" in Pickups.texts(root) }
    }

    /** The seed user's shipments as the API server stand-in keeps them. */
    private fun myShipments(): List<JsonObject> {
        val client = OkHttpClient()
        val login = Request.Builder().url("http://127.0.0.1:18080/v1/account/auth/login").post(
            "{\"phone_number\":\"${ApiServer.seedPhone()}\",\"password\":\"${ApiServer.seedPassword()}\"}"
                .toRequestBody("application/json".toMediaType())).build()
        val token = JsonParser.parseString(client.newCall(login).execute().body!!.string()).asJsonObject["token"].asString
        val list = Request.Builder().url("http://127.0.0.1:18080/v1/shipment/me").header("Authorization", "Bearer $token").build()
        return JsonParser.parseString(client.newCall(list).execute().body!!.string()).asJsonObject["data"].asJsonArray.map { it.asJsonObject }
    }
}
