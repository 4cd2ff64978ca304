package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import android.view.View
import com.google.gson.JsonParser
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.pickup.Pickups
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J42: send a consignee-form link from the pickup's receiver step; the form waits on the server to be filled. */
@RunWith(RobolectricTestRunner::class)
class FormLinkJobTest {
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
    fun formLinkIsSentFromTheReceiverStep() {
        val activity = Pickups.openAtDago()
        val root = activity.window.decorView
        fun <T : View> view(id: Int, inside: Int? = null): T? = (inside?.let { activity.findViewById<View>(it) } ?: root).findViewById(id)

        Jobs.type(view(R.id.edtAddress)!!, "Dago")
        Jobs.tap(Pickups.shown(root, "POS Dago"))
        Pickups.until { view<View>(R.id.btnNext)!!.isEnabled }
        Jobs.tap(view(R.id.btnNext)!!)
        Pickups.until { view<View>(R.id.edtSenderName)?.isShown == true }
        Jobs.type(view(R.id.edtSenderName)!!, "Rina Wulandari")
        Jobs.type(view(R.id.edtPhoneNumber, R.id.tfpSenderPhone)!!, "81234567890")
        Jobs.tap(view(R.id.btnConfirmation)!!)

        // the receiver's address is not known: the form link section leads to the package step of the form
        Jobs.tap(Pickups.shown(root, activity.getString(R.string.pickup_receiver_detail_form_link)))
        Pickups.until { view<View>(R.id.btnSaveFormLink)?.isShown == true }
        Jobs.tap(view(R.id.edtChooseCommodity)!!)
        Pickups.pickCategory(activity, "Dokumen")
        Jobs.type(view(R.id.edtWeight)!!, "2")
        Pickups.until { view<View>(R.id.btnSaveFormLink)!!.isEnabled }
        Jobs.tap(view(R.id.btnSaveFormLink)!!)

        // the form waits on the server for its receiver, and the app opens TRACK
        Screens.waitFor("the sent form") {
            JsonParser.parseString(Screens.call("GET", "shipment/consignee-form", null, Screens.token())).asJsonObject["data"].asJsonArray
                .any { it.asJsonObject["sender_name"].asString == "Rina Wulandari" && it.asJsonObject["gross_weight"].asDouble == 2.0 }
        }
        Screens.next(activity, MainActivity::class.java)
    }
}
