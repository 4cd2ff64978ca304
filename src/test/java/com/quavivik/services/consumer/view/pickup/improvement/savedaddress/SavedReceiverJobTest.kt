package com.quavivik.services.consumer.view.pickup.improvement.savedaddress

import android.view.View
import android.view.ViewRootImpl
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.google.gson.JsonParser
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewRootImpl
import stubs.server.ApiServer

/** J32: the saved receivers that the receiver step's "Lainnya" opens: one is added in its sheet, one is picked for the step. */
@RunWith(RobolectricTestRunner::class)
class SavedReceiverJobTest {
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
    fun savedReceiverIsAddedAndPicked() {
        // two receivers the user saved before, on another device
        val routes = Pickups.syncRoutes().associateBy { it.tariffApiElement }
        Screens.call("POST", "shipment/preset-management/me", """{"receiver_addresses":[
            {"name":"Rina Wati","phone":"081377788899","route_id":${routes.getValue("COBLONG, BANDUNG").id},"address":"Jl. Dago Asri 5","phone_code_id":17,"label":"RUMAH"},
            {"name":"Doni Saputra","phone":"081355566677","route_id":${routes.getValue("GUBENG, SURABAYA").id},"address":"Jl. Gubeng Raya 5","phone_code_id":17,"label":"KANTOR"}]}""",
            Screens.token())

        Pickups.standAtDago()
        val activity = Pickups.fromHomeTile("Pickup", PickupImprovementActivity::class.java)
        val root = activity.window.decorView
        Pickups.passPickupTour(root)
        Pickups.senderAtDago(activity)

        // the receiver step offers the saved receivers; "Lainnya" opens all of them
        Jobs.tap(Pickups.shown(root, "Lainnya"))
        val started = shadowOf(activity).nextStartedActivityForResult
        val saved = Robolectric.buildActivity(SavedAddressActivity::class.java, started.intent).setup().visible().get()
        Jobs.tap(Pickups.shown(saved.window.decorView, "Tambah Penerima Baru"))
        // the add sheet: name, phone, destination from its drop-down, address, then Simpan
        var sheet: View? = null
        Pickups.until { sheet = Screens.windows().last().takeIf { it.findViewById<View>(R.id.nsvContent)?.isShown == true }; sheet != null }
        fun <T : View> field(id: Int): T = sheet!!.findViewById<T>(id)!!
        Jobs.type(field<View>(R.id.tfbReceiverName).findViewById<EditText>(R.id.edtContent)!!, "Budi Hartono")
        Jobs.type(field<View>(R.id.tfpPhoneCode).findViewById<EditText>(R.id.edtPhoneNumber)!!, "81244455566")
        val destination = field<AutoCompleteTextView>(R.id.edtDestination)
        (destination.rootView.parent as ViewRootImpl).dispatchAppVisibility(true)
        Shadow.extract<ShadowViewRootImpl>(destination.rootView.parent).callWindowFocusChanged(true)
        Jobs.type(destination, "Sukajadi")
        Pickups.chooseFromDropDown(destination, "Sukajadi, Bandung")
        // the chosen name is searched anew and the list opens again: a second tap on the route keeps its name in the field
        Pickups.chooseFromDropDown(destination, "Sukajadi, Bandung")
        assertEquals("Sukajadi, Bandung", destination.text.toString())
        Jobs.type(field(R.id.edtAddress), "Jl. Sukajadi No. 7")
        Jobs.tap(field(R.id.btnSave))
        Pickups.until { !sheet!!.isShown || sheet !in Screens.windows() }
        Pickups.shown(saved.window.decorView, "Budi Hartono")

        // a saved receiver picked fills the step with its own address, and the step goes on
        Jobs.tap(Pickups.shown(saved.window.decorView, "Rina Wati"))
        Pickups.until { saved.isFinishing }
        shadowOf(activity).receiveResult(started.intent, shadowOf(saved).resultCode, shadowOf(saved).resultIntent)
        val address = activity.findViewById<View>(R.id.tfmAddress)!!.findViewById<EditText>(R.id.edtWithMapsButton)!!
        Pickups.until { address.text.toString() == "Jl. Dago Asri 5" && activity.findViewById<View>(R.id.btnNext)!!.isEnabled }
        Jobs.tap(activity.findViewById(R.id.btnNext)!!)
        // the package step prices Dago to Coblong before the stand-in stops: a late tariff answer would reach the next test
        Pickups.until { "Rina Wati - 081377788899" in Pickups.texts(root) && "Rp8.000" in Pickups.texts(root) }

        // the added receiver is kept by the API server stand-in
        val kept = JsonParser.parseString(Screens.call("GET", "shipment/receiver-address/me", null, Screens.token()))
            .asJsonObject["data"].asJsonArray.map { it.asJsonObject }.first { it["receiver_name"].asString == "Budi Hartono" }
        assertEquals("SUKAJADI, BANDUNG", kept["receiver_route"].asString)
        assertTrue(kept["receiver_address"].asString == "Jl. Sukajadi No. 7")
    }
}
