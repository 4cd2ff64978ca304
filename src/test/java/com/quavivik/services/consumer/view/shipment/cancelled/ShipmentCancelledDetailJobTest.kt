package com.quavivik.services.consumer.view.shipment.cancelled

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentDetail
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementActivity
import com.quavivik.services.consumer.view.cod.CodSteps
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.testing.pressBack
import com.quavivik.services.consumer.view.shipment.Parcels
import com.quavivik.services.consumer.view.shipment.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.time.Duration
import java.time.Instant
import com.quavivik.services.consumer.testing.Screens as Windows

/** J59: in Lacak › Riwayat a cancelled drop-off's card, with its "Kirim Lagi", opens its detail page with the drop-off title and its recipient. */
@RunWith(RobolectricTestRunner::class)
class ShipmentCancelledDetailJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun cancelledDropOffCardOpensItsDetail() {
        val booked = Parcels.book("dropoff")
        Parcels.cancel(booked)
        val main = Screens.openTrack()
        val card = cancelledCard(main, booked["group_id"].asString)
        assertTrue(Screens.texts(card).toString(), main.getString(R.string.shipment_list_reorder_button) in Screens.texts(card))
        // the card reads its status whole
        assertTrue(Screens.texts(card).toString(), "Dibatalkan pengirim" in Screens.texts(card))
        // the history can lay its cards out anew as its loads end, and a tap on a card being replaced opens nothing: the user taps again
        UiSteps.tapUntil("the cancelled detail to start", { shownCard(main, booked["group_id"].asString) ?: card }) {
            shadowOf(main).peekNextStartedActivity() != null
        }

        val activity = Windows.next(main, ShipmentCancelledDetailActivity::class.java)
        val title = activity.getString(R.string.drop_package_detail_title)
        Screens.until("the detail's title") { activity.findViewById<TextView>(R.id.txtToolbarTitle)?.text?.toString() == title }
        val texts = texts(activity.requireViewById(R.id.llShipmentInformation))
        assertTrue(texts.toString(), title in texts && texts.any { "Sari" in it })
        assertEquals(title, activity.requireViewById<TextView>(R.id.txtToolbarTitle).text.toString())
    }

    /**
     * J59: a cancelled pickup's card reads its package count; its "Kirim Lagi" asks how to send again, and "Antar ke POS"
     * opens the drop-off form filled with its sender, whose "Lanjut" leads to its receiver and then to its first package,
     * for a user who has seen the drop-off tours; the summary's back and that step's "Lanjut" keep each package's
     * weight, and "Bayar Sekarang" books them so.
     */
    @Test
    fun cancelledCardReordersAsDropOff() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.quavivik.services.consumer", Context.MODE_PRIVATE).edit()
            .putBoolean("KEY_HAS_REVAMP_DROP_OFF_TOUR_BEEN_SHOWN", true).putBoolean("KEY_HAS_WALKTHROUGH_SENDER_FORM", true).commit()
        val booked = Parcels.book("pickup", kgs = listOf(2, 4))
        Parcels.cancel(booked)
        val main = Screens.openTrack()
        val card = cancelledCard(main, booked["group_id"].asString)
        assertTrue(Screens.texts(card).toString(), "Total 2 paket" in Screens.texts(card))
        val sheet = reorderSheet(main, booked["group_id"].asString, card)
        Windows.awaitText(main, main.getString(R.string.consignee_form_process_drop_label))
        Jobs.tap(sheet.requireViewById<View>(R.id.ivBraviNia))
        var form: android.content.Intent? = null
        Screens.until("the drop-off form") {
            form = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == BraviNiaImprovementActivity::class.java.name }
            form != null
        }
        val data = form!!.getParcelableExtra<EditShipmentDetail>("CANCELLED_SHIPMENT_DATA")!!
        assertEquals("Sari", data.shipmentDetail[0].receiverData.name)
        val category = data.shipmentDetail[0].packageData.categoryName
        assertTrue(category, category.isNotBlank())

        val activity = Robolectric.buildActivity(BraviNiaImprovementActivity::class.java, form).setup().visible().get()
        val root = activity.window.decorView
        fun field(id: Int) = root.findViewById<View>(id)?.findViewById<EditText>(R.id.edtContent)?.text?.toString()
        Screens.until("the shipment's sender in the form") { field(R.id.tfbSenderName) == "Rina" }
        Jobs.tap(root.requireViewById(R.id.btnNext))
        Screens.until("the receiver step with the shipment's receiver") { field(R.id.tfbReceiverName) == "Sari" }
        // the receiver's "Lanjut" opens its package step with the package's weight and category
        Jobs.tap(Screens.shown(root, R.id.btnNext).single())
        fun text(id: Int) = root.findViewById<EditText>(id)?.takeIf { it.isShown }?.text?.toString()
        Screens.until("the package step") { text(R.id.edtWeight) != null }
        Screens.settle(root)
        assertEquals("2" to category, text(R.id.edtWeight) to text(R.id.edtChooseCommodity))
        // its "Lanjut" opens the summary, 2 and 4 kg each at its price; the summary's back shows this package's step
        // again, whose "Lanjut", nothing changed, keeps each package's weight and price
        fun prices() = root.findViewById<View>(R.id.rvReceiverAndPackage)?.let { Pickups.texts(it).filter { t -> t.startsWith("Rp") } }
        Jobs.tap(Screens.shown(root, R.id.btnNext).single())
        Screens.until("the summary's prices") { root.findViewById<View>(R.id.btnCheckout)?.isShown == true && prices() == listOf("Rp24.000", "Rp48.000") }
        activity.pressBack()
        Screens.until("the package step") { text(R.id.edtWeight) != null }
        Jobs.tap(Screens.shown(root, R.id.btnNext).single())
        Screens.until("the summary") { root.findViewById<View>(R.id.btnCheckout)?.isShown == true }
        Screens.settle(root)
        assertEquals(listOf("Rp24.000", "Rp48.000"), prices())
        Screens.until("Bayar Sekarang to be ready") { root.requireViewById<View>(R.id.btnCheckout).isEnabled }
        Jobs.tap(root.requireViewById(R.id.btnCheckout))
        // what to know before dropping the parcels, in a sheet: the user has read it
        Screens.until("the need-to-know sheet") { Windows.windows().last().findViewById<View>(R.id.btnNext)?.isShown == true }
        Jobs.tap(Windows.windows().last().requireViewById(R.id.btnNext))
        var again: JsonObject? = null
        UiSteps.waitFor("the new drop-off") {
            again = JsonParser.parseString(Windows.call("GET", "shipment/me", null, Windows.token())).asJsonObject["data"].asJsonArray
                .map { it.asJsonObject }.firstOrNull { it["shipment_type"].asString == "DROPOFF" }
            again != null
        }
        assertEquals(listOf(2.0, 4.0), Pickups.shipment(again!!["group_id"].asString).detailPackage!!.map { it.grossWeight })
    }

    /**
     * J59: a cancelled pickup's "Kirim Lagi" › Jemput Paket opens the pickup's summary with its sender and receiver, for a
     * user who has not seen the pickup tour too (no tour is left over it); "Bayar Sekarang" books it anew.
     */
    @Test
    fun cancelledCardReordersAsPickup() = reorderedPickup { pickup, booked ->
        // WalkThrough's BACKGROUND_LAYOUT_ID: the tour's full-window layer
        assertNull("the pickup tour lies over the summary", pickup.window.decorView.findViewById<View?>(731))
        payAgain(pickup, booked)
    }

    /**
     * J59: back from the re-ordered pickup's summary shows its package step, filled; its "Lanjut" comes back to the
     * summary, which books it.
     */
    @Test
    fun reorderedPickupSummaryGoesBackToItsPackage() = reorderedPickup { pickup, booked ->
        val root = pickup.window.decorView
        Jobs.tap(root.findViewById(R.id.ivArrowBack))
        Pickups.until { root.findViewById<EditText?>(R.id.edtWeight)?.isShown == true }
        assertEquals("2", root.findViewById<EditText>(R.id.edtWeight).text.toString())
        // the step shows its COD notice in a sheet over it: the user closes it; the booking named no category: the user picks one
        Jobs.tap(Windows.awaitText(pickup, "Mengerti"))
        Jobs.tap(root.findViewById(R.id.llOtherCommodity))
        Pickups.pickCategory(pickup, "Dokumen")
        Pickups.until { root.findViewById<View>(R.id.btnNext).isEnabled }
        Jobs.tap(root.findViewById(R.id.btnNext))
        Pickups.until { root.findViewById<View>(R.id.btnPay)?.isShown == true && Pickups.texts(root).containsAll(listOf("Rina", "Sari")) }
        payAgain(pickup, booked)
    }

    /**
     * J59: the re-ordered pickup's summary, its receiver row's edit icon, then "Lanjut" on the receiver and package steps
     * with nothing changed: the summary shows its receiver row and its total again. (Back on that receiver step goes to
     * the sender step: the step's own rule for the last receiver of a new pickup, which a re-order is.)
     */
    @Test
    fun reorderedPickupSummaryShowsItsRowsAfterAnEdit() = reorderedPickup { pickup, _ ->
        val root = pickup.window.decorView
        fun total() = Pickups.texts(root).let { it.getOrNull(it.indexOf("Estimasi Total Biaya") + 1) }
        Pickups.until { total()?.startsWith("Rp") == true }
        val total = total()
        Jobs.tap(root.findViewById(R.id.ivEdit))
        Pickups.until { root.findViewById<View?>(R.id.tfbReceiverName)?.isShown == true && root.findViewById<View>(R.id.btnNext).isEnabled }
        Pickups.closeDropDown(root.findViewById(R.id.edtDestination))
        Jobs.tap(root.findViewById(R.id.btnNext))
        // the package step's COD notice, and the category that the booking did not name
        Jobs.tap(Windows.awaitText(pickup, "Mengerti"))
        Jobs.tap(root.findViewById(R.id.llOtherCommodity))
        Pickups.pickCategory(pickup, "Dokumen")
        Pickups.until { root.findViewById<View>(R.id.btnNext).isEnabled }
        Jobs.tap(root.findViewById(R.id.btnNext))
        Pickups.until { root.findViewById<View>(R.id.btnPay)?.isShown == true && total() == total && "Sari" in Pickups.texts(root) }
    }

    /**
     * A cancelled pickup's "Kirim Lagi" › Jemput Paket from the TRACK tab, for the user at Dago with the clock in the
     * pickup hours; runs [steps] on the pickup screen once its summary shows the shipment's sender and receiver.
     */
    private fun reorderedPickup(steps: (PickupImprovementActivity, JsonObject) -> Unit) {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.quavivik.services.consumer", Context.MODE_PRIVATE).edit()
            .putBoolean("KEY_HAS_REVAMP_PICKUP_TOUR_BEEN_SHOWN", false).commit()
        val zone = CodSteps.clockPastTen()
        try {
            val booked = Parcels.book("pickup")
            Parcels.cancel(booked)
            Pickups.standAtDago()
            val main = Screens.openTrack()
            val sheet = reorderSheet(main, booked["group_id"].asString, cancelledCard(main, booked["group_id"].asString))
            Jobs.tap(sheet.requireViewById<View>(R.id.ivPickup))
            var form: android.content.Intent? = null
            Screens.until("the pickup form") {
                form = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == PickupImprovementActivity::class.java.name }
                form != null
            }
            val pickup = Robolectric.buildActivity(PickupImprovementActivity::class.java, form).setup().visible().get()
            val root = pickup.window.decorView
            // a second passes on the pickup point screen as the re-order's answers come in: the tour's half second is up first
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Pickups.until { root.findViewById<View>(R.id.btnPay)?.isShown == true && Pickups.texts(root).containsAll(listOf("Rina", "Sari", "Jl. Dago 1")) }
            steps(pickup, booked)
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    /**
     * "Bayar Sekarang" on the summary of [pickup]: the stand-in keeps a new pickup to Sari beside the cancelled [booked],
     * at the pickup time that the summary shows.
     */
    private fun payAgain(pickup: PickupImprovementActivity, booked: JsonObject) {
        val time = pickup.findViewById<TextView>(R.id.txtSchedule)
        Pickups.until { time.isShown && Pickups.startOf(time.text) != null }
        val start = Pickups.startOf(time.text)
        Jobs.tap(pickup.findViewById(R.id.btnPay))
        var again: JsonObject? = null
        UiSteps.waitFor("the new pickup") {
            again = JsonParser.parseString(Windows.call("GET", "shipment/me", null, Windows.token())).asJsonObject["data"].asJsonArray
                .map { it.asJsonObject }.firstOrNull { it["group_id"].asString != booked["group_id"].asString && it["shipment_type"].asString == "PICKUP" && it["recipient"].asJsonObject["name"].asString == "Sari" }
            again != null
        }
        val pickupAt = JsonParser.parseString(Windows.call("GET", "shipment/me/${again!!["group_id"].asString}", null, Windows.token()))
            .asJsonObject["pickup"].asJsonObject["dispatch_at"].asString
        assertEquals(start, Instant.parse(pickupAt))
        Pickups.awaitSummaryBooked(pickup)
    }

    /** The TRACK tab's history, and the card of the cancelled group [groupId] there. */
    private fun cancelledCard(main: Activity, groupId: String): View {
        val decor = main.window.decorView
        Screens.tapText(decor, main.getString(R.string.shipment_pager_history_title))
        Screens.settle(decor)
        var card: View? = null
        Screens.until("the cancelled card") { card = shownCard(main, groupId); card != null }
        return card!!
    }

    /**
     * Taps the "Kirim Lagi" of the cancelled [card] of [groupId] until the sheet that asks how to send again shows (the
     * history can lay its cards out anew as its loads end: the user taps again), and answers the sheet's window.
     */
    private fun reorderSheet(main: Activity, groupId: String, card: View): View {
        val title = main.getString(R.string.reorder_choose_type_title)
        UiSteps.tapUntil("\"$title\"", { Screens.withText(shownCard(main, groupId) ?: card, main.getString(R.string.shipment_list_reorder_button))!! }) {
            Windows.windows().any { Windows.shownText(it, title) != null }
        }
        return Windows.awaitText(main, title).rootView
    }

    private fun shownCard(main: Activity, groupId: String): View? =
        Screens.shown(main.window.decorView, R.id.cvContent).firstOrNull { Screens.texts(it).any { t -> groupId in t } }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
