package com.quavivik.services.consumer.view.pickup.regular

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.view.View
import android.view.ViewRootImpl
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseShipmentViewModel
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.category.CategoryPackageActivity
import com.quavivik.services.consumer.view.pickup.chooselocation.ChooseLocationActivity
import com.quavivik.services.consumer.view.pickup.chooselocation.ChooseLocationViewModel
import com.quavivik.services.consumer.view.pickup.initiate.favreg.InitiatePickupFavRegActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewRootImpl
import com.quavivik.services.consumer.view.cod.CodSteps
import stubs.server.ApiServer
import java.util.Locale
import java.util.TimeZone

/** J27: create a pickup in the legacy regular flow (sender, receiver, package, tariff, booking). */
@RunWith(RobolectricTestRunner::class)
class PickupRegularJobTest {
    private lateinit var server: ApiServer
    private lateinit var zone: TimeZone

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Pickups.syncRoutes()
        Jobs.signIn()
        zone = CodSteps.clockPastTen()
    }

    @After
    fun tearDown() {
        server.stop()
        TimeZone.setDefault(zone)
    }

    /**
     * From the pickup types (as the home product card's link opens them) the Regular tile opens the sender step; the
     * pickup point comes from the location screen, the receiver and package from their sheets on the package step, the
     * service from its list; the booking is kept by the API server stand-in. The dropshipper's box, ticked, shows the
     * one saved before in place of the sender's name; unticked, it stays so after the package step and back; ticked
     * again with "Simpan data dropshipper", the booking saves the new dropshipper once.
     */
    @Test
    fun regularPickupIsBookedThroughItsScreens() {
        ServerReads.post("shipment/dropshipper", """{"sender_name":"Toko Ani","phone_number":"081322223333"}""")
        val activity = openRegularStep()
        val flow = ViewModelProvider(activity)[PickupRegularImprovementViewModel::class.java]

        // the first-run tour, then the sender with the pickup point from the location screen
        var skip: View? = null
        Pickups.until { skip = Screens.windows().reversed().firstNotNullOfOrNull { Screens.shownText(it, "Lewati") }; skip != null }
        Jobs.tap(skip!!)
        Pickups.until { activity.findViewById<View>(R.id.edtSenderName).isShown }
        // "Kirim sebagai dropshipper" unticked: no dropshipper fields
        assertFalse(activity.findViewById<View>(R.id.tflDropShipSenderName).isShown)
        Jobs.type(activity.findViewById(R.id.edtSenderName), "Budi Santoso")
        Jobs.tap(activity.findViewById(R.id.addressInput))
        val picker = shadowOf(activity).nextStartedActivityForResult
        val places = Robolectric.buildActivity(ChooseLocationActivity::class.java, picker.intent).setup().visible().get()
        geocoderKnowsDago(ViewModelProvider(places.supportFragmentManager.findFragmentById(R.id.contentFragment)!!)[ChooseLocationViewModel::class.java],
            ChooseLocationViewModel::class.java)
        val search = places.findViewById<EditText>(R.id.edtAddress)
        // the place of the user's position is looked up first: found, or the empty state where none is
        Pickups.until { search.text.toString() != places.getString(R.string.general_location_address_searching) ||
            places.findViewById<View>(R.id.clListEmpty).isShown }
        Jobs.type(search, "Dago")
        search.onEditorAction(EditorInfo.IME_ACTION_DONE)
        Jobs.tap(Pickups.shown(places.window.decorView, "POS Dago"))
        Pickups.until { places.findViewById<View>(R.id.btnSave).let { it.isShown && it.isEnabled } }
        Jobs.tap(places.findViewById(R.id.btnSave))
        Pickups.until { places.isFinishing }
        shadowOf(activity).receiveResult(picker.intent, shadowOf(places).resultCode, shadowOf(places).resultIntent)
        Pickups.until { activity.findViewById<EditText>(R.id.addressInput).text.isNotEmpty() }

        // ticked: the saved dropshipper's row, and no "Nama Pengirim" label without its field
        Jobs.tap(activity.findViewById(R.id.cbDropShip))
        Pickups.until { shown<View>(R.id.llDropShipperHistory)?.let { Screens.shownText(it, "Toko Ani") } != null }
        assertNull(shown<View>(R.id.senderNameLabel))
        // unticked, on to the package step and back: the sender's name and label, no dropshipper list or fields
        Jobs.tap(activity.findViewById(R.id.cbDropShip))
        Jobs.tap(activity.findViewById(R.id.btnNext))
        Pickups.until { shown<View>(R.id.fdpReceiverDetail) != null }
        activity.onBackPressedDispatcher.onBackPressed()
        Pickups.until { shown<View>(R.id.edtSenderName) != null }
        UiSteps.settle()
        assertEquals(listOf(true, false, false), listOf(R.id.senderNameLabel, R.id.llDropShipperHistory, R.id.tflDropShipSenderName)
            .map { shown<View>(it) != null })
        // ticked again, a new dropshipper to be saved
        Jobs.tap(activity.findViewById(R.id.cbDropShip))
        Jobs.type(shown(R.id.edtDropShipSenderName)!!, "Olshop Kenanga")
        Jobs.type(shown(R.id.edtDropShipSenderPhone)!!, "081344455566")
        Jobs.tap(shown(R.id.cbSaveDropShipper)!!)
        Jobs.tap(activity.findViewById(R.id.btnNext))

        // the package step: the receiver's sheet, the package's sheet with its category, then the priced service
        Pickups.until { shown<View>(R.id.fdpReceiverDetail) != null }
        Jobs.tap(shown<View>(R.id.fdpReceiverDetail)!!.findViewById(R.id.clField))
        Pickups.until { shown<View>(R.id.edtReceiverName) != null }
        Jobs.type(shown(R.id.edtReceiverName)!!, "Siti Aminah")
        Jobs.type(shown(R.id.edtReceiverPhone)!!, "81298765432")
        val destination = shown<AutoCompleteTextView>(R.id.actvDestination)!!
        (destination.rootView.parent as ViewRootImpl).dispatchAppVisibility(true)
        Shadow.extract<ShadowViewRootImpl>(destination.rootView.parent).callWindowFocusChanged(true)
        Jobs.type(destination, "Gubeng")
        Pickups.chooseFromDropDown(destination, "Gubeng, Surabaya")
        Jobs.type(shown(R.id.edtAddressReceiver)!!, "Jl. Gubeng Raya 5")
        Jobs.tap(shown(R.id.btnSaveReceiverData)!!)
        Pickups.until { shown<View>(R.id.edtReceiverName) == null }

        Jobs.tap(shown<View>(R.id.field_package)!!.findViewById(R.id.clField))
        Pickups.until { shown<View>(R.id.edtPackageWeight) != null }
        Jobs.type(shown(R.id.edtPackageWeight)!!, "2")
        Jobs.tap(shown(R.id.edtCategoryPackage)!!)
        Pickups.pickCategory(activity, "Pakaian")
        Pickups.until { shown<View>(R.id.btnSave)?.isEnabled == true }
        Jobs.tap(shown(R.id.btnSave)!!)
        Pickups.until { shown<View>(R.id.edtPackageWeight) == null }
        // the complete package's row shows its details, and no "incomplete" note
        val row = shown<View>(R.id.field_package)!!
        Pickups.until { Pickups.texts(row).any { it.contains("Pakaian") } }
        assertNull(Screens.shownText(row, activity.getString(R.string.pickup_detail_package_error_message)))

        Pickups.until { flow.shipments[0].listTariff.isNotEmpty() }
        Jobs.tap(shown(R.id.cl_tariff_choice)!!)
        Pickups.until { shown<View>(R.id.btnConfirm) != null && Screens.shownText(Screens.windows().last(), "Rp27.200") != null }
        Jobs.tap(Screens.shownText(Screens.windows().last(), "Rp27.200")!!)
        Jobs.tap(shown(R.id.btnConfirm)!!)
        Pickups.until { shown<View>(R.id.btnConfirm) == null }
        Jobs.tap(shown(R.id.btnPayPickUpRegular)!!)
        Jobs.tap(Screens.awaitText(activity, activity.getString(R.string.general_button_ok_understand)))

        // the booking, as the stand-in keeps it
        var booked: List<String> = emptyList()
        Screens.waitFor("the regular pickup") {
            booked = JsonParser.parseString(Screens.call("GET", "shipment/me", null, Screens.token())).asJsonObject["data"].asJsonArray
                .map { it.asJsonObject }.filter { it["shipment_type"].asString == "PICKUP" }
                .map { it["recipient"].asJsonObject["name"].asString + " " + it["invoice"].asJsonObject["amount"].asDouble }
            booked.isNotEmpty()
        }
        assertEquals(listOf("Siti Aminah 27200.0"), booked)
        // the app takes the booking's answer (its bill opens) before the stand-in stops: a late answer would reach the next test
        assertEquals(Status.SUCCESS, Jobs.await(flow.shipmentPiaData) { it.status != Status.LOADING }.status)
        // "Kelola Dropshipper" holds the new dropshipper once, beside the one saved before
        val saved = { ServerReads.get("shipment/dropshipper").asJsonObject["data"].asJsonArray.map { it.asJsonObject["sender_name"].asString } }
        Screens.waitFor("the saved dropshipper") { "Olshop Kenanga" in saved() }
        UiSteps.settle()
        assertEquals(listOf("Olshop Kenanga", "Toko Ani"), saved())
    }

    /**
     * In the evening the sender step's "now" has passed: its sheet's "Pilih Jadwal Lain" opens the schedule screen, and
     * once one of tomorrow's slots is chosen the sheet is gone, the step shows the slot and the sender request carries it.
     */
    @Test
    fun anEveningPickupTakesAnotherSlot() {
        Pickups.clockPastEight()
        val activity = openRegularStep()
        val flow = ViewModelProvider(activity)[PickupRegularImprovementViewModel::class.java]
        var skip: View? = null
        Pickups.until { skip = Screens.windows().reversed().firstNotNullOfOrNull { Screens.shownText(it, "Lewati") }; skip != null }
        Jobs.tap(skip!!)
        // "now" has passed: the sheet's button opens the schedule screen, where tomorrow's second slot is chosen
        Jobs.tap(Screens.awaitText(activity, "Pilih Jadwal Lain"))
        val start = Pickups.pickTomorrowSlot(activity, 1)

        // the step shows the slot, the sender request carries its start, and the sheet is gone from over the name
        Screens.waitFor("the pickup time $start") { flow.getDetailSenderRequest().dispatchAt?.take(19) == start }
        Screens.waitFor("the sheet to close") { Screens.windows().none { Screens.shownText(it, "Jadwal Sudah Lewat") != null } }
        Jobs.type(activity.findViewById(R.id.edtSenderName), "Budi Santoso")
    }

    /** The user at Dago opens the pickup types from the home product card's link and taps the Regular tile. */
    private fun openRegularStep(): PickupRegularActivity {
        Pickups.standAtDago()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app/pickuptype?product_type=regpack"))
        val types = Robolectric.buildActivity(InitiatePickupFavRegActivity::class.java, link).setup().visible().get()
        Pickups.until { types.findViewById<View>(R.id.llRegularPickup)?.isShown == true }
        Jobs.tap(types.findViewById(R.id.llRegularPickup))
        val activity = Screens.next(types, PickupRegularActivity::class.java)
        geocoderKnowsDago(ViewModelProvider(activity)[PickupRegularImprovementViewModel::class.java], BaseShipmentViewModel::class.java)
        return activity
    }

    /** The shown view under [id] in the app's windows, the topmost first (a sheet lies over its screen). */
    private fun <T : View> shown(id: Int): T? =
        Screens.windows().reversed().firstNotNullOfOrNull { w -> w.findViewById<T>(id)?.takeIf { it.isShown } }

    /** The device's geocoder, which the screen's view model [owner] holds, names the street at Dago. */
    private fun geocoderKnowsDago(viewModel: Any, owner: Class<*>) {
        val geocoder = owner.getDeclaredField("geocoder").apply { isAccessible = true }.get(viewModel) as Geocoder
        shadowOf(geocoder).setFromLocation(listOf(Address(Locale("id", "ID")).apply {
            setAddressLine(0, "Jl. Ir. H. Juanda No. 100, Coblong, Kota Bandung"); featureName = "Jl. Ir. H. Juanda No. 100"
            locality = "Coblong"; subAdminArea = "Kota Bandung"; adminArea = "Jawa Barat"; latitude = -6.885; longitude = 107.613
        }))
    }
}
