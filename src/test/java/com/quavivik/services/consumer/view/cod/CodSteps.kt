package com.quavivik.services.consumer.view.cod

import android.Manifest
import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewRootImpl
import android.widget.EditText
import android.widget.TextView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.common.base.BaseShipmentViewModel
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.category.CategoryPackageActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewRootImpl
import java.util.Locale
import java.time.Instant
import java.time.ZoneOffset
import java.util.TimeZone

/** The steps the COD pickup and COD drop-off share: the user's place, the package row's sheets, the return step. */
object CodSteps {

    /** The user stands in Kebayoran Baru, Jakarta Selatan, with location on and allowed. */
    fun standInKebayoran() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.2442; longitude = 106.7992 })
    }

    /** The device's geocoder, which [flow] holds, names the user's place. */
    fun geocoderKnowsTheStreet(flow: BaseShipmentViewModel) {
        val geocoder = BaseShipmentViewModel::class.java.getDeclaredField("geocoder").apply { isAccessible = true }.get(flow)
        shadowOf(geocoder as Geocoder).setFromLocation(listOf(Address(Locale("id", "ID")).apply {
            setAddressLine(0, "Jl. Panglima Polim No. 12, Kebayoran Baru, Jakarta Selatan")
            featureName = "Jl. Panglima Polim No. 12"; locality = "Kebayoran Baru"; subAdminArea = "Jakarta Selatan"; adminArea = "DKI Jakarta"
            latitude = -6.2442; longitude = 106.7992
        }))
    }

    /** The shown view under [id] in the app's windows, the topmost first (a sheet lies over its screen). */
    fun <T : View> shown(id: Int): T? = Screens.windows().reversed().firstNotNullOfOrNull { w -> w.findViewById<T>(id)?.takeIf { it.isShown } }

    /** Types [text] into a route field (its window shown and focused, as on a device) and picks [row] from its list. */
    fun pick(field: EditText, text: String, row: String) {
        val window = field.rootView.parent as ViewRootImpl
        window.dispatchAppVisibility(true)
        Shadow.extract<ShadowViewRootImpl>(window).callWindowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idle()
        Jobs.type(field, text)
        Screens.waitFor("\"$row\" in the list") { Screens.shownText(Screens.windows().last(), row) != null }
        Jobs.tap(Screens.shownText(Screens.windows().last(), row)!!)
    }

    /** Taps the row field [id] of the package row, which opens its sheet. */
    fun openRowField(id: Int) = Jobs.tap(shown<View>(id)!!.findViewById(R.id.clField))

    /**
     * Sets the device's zone so that its clock reads past 10:00, within the hours a courier picks up today (a sender
     * step's "now" outside them asks for another slot); answers the zone it had, for the test's end.
     */
    fun clockPastTen(): TimeZone {
        val zone = TimeZone.getDefault()
        val hours = Math.floorMod(10 - Instant.now().atZone(ZoneOffset.UTC).hour, 24).let { if (it > 12) it - 24 else it }
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", hours)))
        return zone
    }

    /** The package row's receiver sheet: Siti Aminah in Coblong, Bandung. */
    fun receiverInBandung() {
        Screens.waitFor("the package row") { shown<View>(R.id.fdpReceiverDetail) != null }
        openRowField(R.id.fdpReceiverDetail)
        Screens.waitFor("the receiver sheet") { shown<View>(R.id.edtReceiverName) != null }
        Jobs.type(shown(R.id.edtReceiverName)!!, "Siti Aminah")
        Jobs.type(shown(R.id.edtReceiverPhone)!!, "81298765432")
        pick(shown(R.id.actvDestination)!!, "Coblong", "Coblong, Bandung")
        Jobs.type(shown(R.id.edtAddressReceiver)!!, "Jl. Dago No. 1")
        Jobs.tap(shown(R.id.btnSaveReceiverData)!!)
        Screens.waitFor("the receiver sheet to close") { shown<View>(R.id.edtReceiverName) == null }
    }

    /** The package sheet's category, chosen on the category screen that [activity] starts. */
    fun clothes(activity: Activity) {
        Jobs.tap(shown(R.id.edtCategoryPackage)!!)
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).nextStartedActivity // the same start, as Robolectric also lists it
        val categories = Robolectric.buildActivity(CategoryPackageActivity::class.java, picker.intent).setup().visible().get()
        Jobs.tap(Pickups.shown(categories.window.decorView, "Pakaian"))
        Screens.waitFor("the category chosen") { categories.isFinishing }
        shadowOf(activity).receiveResult(picker.intent, shadowOf(categories).resultCode, shadowOf(categories).resultIntent)
    }

    /**
     * The package step: the receiver in Bandung, 1 kg of clothes worth Rp150.000 that the receiver pays, the
     * service at Rp12.000; then the return step, back to the sender's address; then the order.
     */
    fun packageReturnAndOrder(activity: Activity, flow: BaseShipmentViewModel) {
        receiverInBandung()

        openRowField(R.id.field_package)
        Screens.waitFor("the package sheet") { shown<View>(R.id.edtPackageWeight) != null }
        Jobs.type(shown(R.id.edtPackageWeight)!!, "1")
        clothes(activity)
        Jobs.type(shown<View>(R.id.tlSellPrice)!!.findViewById(R.id.edtPriceField), "150000")
        Jobs.type(shown<View>(R.id.pfGoodsValue)!!.findViewById(R.id.edtPriceField), "150000")
        Jobs.tap(shown(R.id.btnSave)!!)
        Screens.waitFor("the package sheet to close") { shown<View>(R.id.edtPackageWeight) == null }

        Screens.waitFor("the tariff") { flow.shipments[0].listTariff.isNotEmpty() }
        Jobs.tap(shown(R.id.cl_tariff_choice)!!)
        Screens.waitFor("the priced services") { shown<View>(R.id.btnConfirm) != null && Screens.shownText(Screens.windows().last(), "Rp12.000") != null }
        Jobs.tap(Screens.shownText(Screens.windows().last(), "Rp12.000")!!)
        Jobs.tap(shown(R.id.btnConfirm)!!)
        Screens.waitFor("the services to close") { shown<View>(R.id.btnConfirm) == null }
        Jobs.tap(shown(R.id.btnNext)!!)

        // the return goes back to the sender's own address
        Screens.waitFor("the return step") { shown<View>(R.id.btnPay) != null }
        // the total stands beside its label
        val total = shown<View>(R.id.txtEstimatedTotalPriceReturnPage)!!.parent as View
        assertTrue("no label beside the total", Screens.shownText(total, activity.getString(R.string.pickup_summary_total_price_estimation_label)) != null)
        Jobs.tap(shown(R.id.scSender)!!)
        Screens.waitFor("the return address") { shown<TextView>(R.id.edtAddressReceiver)?.text.toString().startsWith("Jl. Panglima Polim") }
        Jobs.tap(shown(R.id.btnPay)!!)
        Jobs.tap(Screens.awaitText(activity, activity.getString(R.string.general_button_ok_understand)))
    }

    /** The stand-in keeps the [type] order for Siti, with the value the receiver pays and the COD fee priced on it. */
    fun assertBooked(type: String) {
        var booked = ""
        Screens.waitFor("the $type booking") { booked = Screens.call("GET", "shipment/me", null, Screens.token()); "\"shipment_type\":\"$type\"" in booked }
        assertTrue(booked, "\"delivery_fee\":16500.0" in booked)
        val parcels = Screens.call("GET", "shipment/package/me", null, Screens.token())
        assertTrue(parcels, "\"shipment_type\":\"$type\"" in parcels && "\"cod_value\":150000.0" in parcels && "Siti Aminah" in parcels)
    }
}
