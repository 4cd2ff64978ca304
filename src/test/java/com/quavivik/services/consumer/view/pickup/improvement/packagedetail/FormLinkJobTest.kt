package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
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
        // a first-time user at Dago opens the pickup from home's tile and goes through its tour
        Pickups.standAtDago()
        val activity = Pickups.fromHomeTile("Pickup", PickupImprovementActivity::class.java)
        val root = activity.window.decorView
        fun <T : View> view(id: Int, inside: Int? = null): T? = (inside?.let { activity.findViewById<View>(it) } ?: root).findViewById(id)
        Pickups.passPickupTour(root)
        Pickups.senderAtDago(activity)

        // the receiver's address is not known: the form link section leads to the package step of the form
        Jobs.tap(Pickups.shown(root, activity.getString(R.string.pickup_receiver_detail_form_link)))
        Pickups.until { view<View>(R.id.btnSaveFormLink)?.isShown == true && view<View>(R.id.llOtherCommodity)?.isShown == true }
        Jobs.tap(view(R.id.llOtherCommodity)!!)
        Pickups.pickCategory(activity, "Pakaian")
        Jobs.type(view(R.id.edtWeight)!!, "2")
        Jobs.type(view<View>(R.id.pfGoodsValue)!!.findViewById<EditText>(R.id.edtPriceField)!!, "250000")
        Pickups.until { view<View>(R.id.btnSaveFormLink)!!.isEnabled }
        Jobs.tap(view(R.id.btnSaveFormLink)!!)

        // the form waits on the server for its receiver, and the app opens TRACK
        Screens.waitFor("the sent form") {
            JsonParser.parseString(Screens.call("GET", "shipment/consignee-form", null, Screens.token())).asJsonObject["data"].asJsonArray
                .any { it.asJsonObject["sender_name"].asString == "Budi Santoso" && it.asJsonObject["gross_weight"].asDouble == 2.0 && "250000" in it.toString() }
        }
        val main = Screens.next(activity, MainActivity::class.java)
        // TRACK opens on the waiting forms with the link to share over them; their loads end before the stand-in stops
        Screens.waitFor("the link to share") { Screens.windows().any { it.findViewById<View>(R.id.txtShareTitle)?.isShown == true } }
        Screens.waitFor("the waiting form") { main.findViewById<RecyclerView>(R.id.rvWaitingToBeFilledFormList)?.let { it.isShown && it.childCount > 0 } == true }
    }
}
