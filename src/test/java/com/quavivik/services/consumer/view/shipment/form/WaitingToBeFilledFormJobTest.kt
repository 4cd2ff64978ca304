package com.quavivik.services.consumer.view.shipment.form

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.shipment.Screens as Main
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import com.quavivik.services.consumer.view.pickup.Pickups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.time.Duration

/**
 * J43: the forms waiting to be filled show in TRACK › Formulir › Menunggu Diisi as soon as the tab opens, each once;
 * editing one opens the pickup flow on its sender, which is saved with the route of the form's origin, and its package
 * step saves the edit to the form.
 */
@RunWith(RobolectricTestRunner::class)
class WaitingToBeFilledFormJobTest {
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
    fun waitingFormsShowOnceAndOneIsEdited() {
        // two links the seed user sent from the package step (J42)
        for (sender in listOf("Budi Santoso", "Budi Kantor")) {
            Screens.call("POST", "shipment/consignee-form", """{"sender_name":"$sender","sender_phone_number":"081234567890",
                "sender_address":"Jl. Melawai Raya No. 12","origin":"KEBAYORAN BARU, JAKARTA SELATAN","latitude":-6.2443,"longitude":106.8007,
                "gross_weight":2,"pieces":1,"goods_value":150000,"shipment_category_id":1}""", Screens.token())
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        Jobs.tap(Screens.awaitText(main, "Setuju"))
        Screens.skipTours()
        Jobs.tap(main.findViewById(R.id.navTrack))
        Screens.skipTours()
        Jobs.tap(Screens.awaitText(main, main.getString(R.string.shipment_pager_form_title)))
        Main.settle(main.window.decorView)
        Screens.skipTours()
        Jobs.tap(Screens.awaitText(main, "Menunggu Diisi"))
        Main.settle(main.window.decorView)
        Screens.waitFor("the waiting forms") { rows(main).size >= 2 }
        // each form once, though the list's tab and its pager both ask for a load as it opens
        Thread.sleep(1000); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(2, rows(main).size)
        assertEquals(rows(main).toSet().size, rows(main).size)

        // edit a form: its menu's "Ubah" opens the pickup flow on the sender step, filled from the form
        val list = main.findViewById<RecyclerView>(R.id.rvWaitingToBeFilledFormList)
        Jobs.tap(list.getChildAt(0).findViewById(R.id.ivKebabMenu))
        Jobs.tap(Screens.awaitText(main, "Ubah"))
        val edit = Screens.next(main, PickupImprovementActivity::class.java)
        Screens.awaitText(edit, "Jl. Melawai Raya No. 12")
        Screens.waitFor("the form's sender") { edit.findViewById<TextView>(R.id.edtSenderName).text.toString() == "Budi Kantor" }
        Jobs.tap(edit.findViewById(R.id.btnConfirmation))
        // the sender is kept with the route of the form's origin; the form has no receiver yet, so the flow goes on to
        // its package step, whose save sends the edit to the form and opens TRACK
        Screens.waitFor("the saved sender") {
            Screens.call("GET", "shipment/sender-address/me", null, Screens.token()).contains("\"sender_route\":\"KEBAYORAN BARU, JAKARTA SELATAN\"")
        }
        Screens.waitFor("the form's package step") { edit.findViewById<View>(R.id.btnSaveFormLink)?.isShown == true }
        Jobs.type(edit.findViewById(R.id.edtWeight), "3")
        Jobs.tap(edit.findViewById(R.id.btnSaveFormLink))
        Screens.waitFor("the edited form") {
            JsonParser.parseString(Screens.call("GET", "shipment/consignee-form", null, Screens.token())).asJsonObject["data"].asJsonArray
                .any { it.asJsonObject["sender_name"].asString == "Budi Kantor" && it.asJsonObject["gross_weight"].asDouble == 3.0 }
        }
        // the save opens TRACK; it is not set up here, since its loads would outlive the stand-in and post their errors
        // into the next test
        Screens.started(edit, MainActivity::class.java)
    }

    /** The form identifiers that the waiting-to-be-filled list shows. */
    private fun rows(main: MainActivity): List<String> {
        val list = main.findViewById<View>(R.id.rvWaitingToBeFilledFormList) as? RecyclerView ?: return emptyList()
        if (!list.isShown) return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
    }
}
