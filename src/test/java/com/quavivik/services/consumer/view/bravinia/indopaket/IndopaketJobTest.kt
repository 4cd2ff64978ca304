package com.quavivik.services.consumer.view.bravinia.indopaket

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewRootImpl
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.bravinia.initiate.favreg.InitiateDropoffFavRegActivity
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.category.CategoryPackageActivity
import com.quavivik.services.consumer.view.shipment.detail.pickup.ShipmentDetailActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewRootImpl
import stubs.server.ApiServer

/** J49: drop via an Indomaret store: from the drop-off types through the sender step and the package row's sheets to the booking. */
@RunWith(RobolectricTestRunner::class)
class IndopaketJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Pickups.syncRoutes() // as the splash does
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    /** The shown view under [id] in the app's windows, the topmost first (a sheet lies over its screen). */
    private fun <T : View> shown(id: Int): T? = Screens.windows().reversed().firstNotNullOfOrNull { w -> w.findViewById<T>(id)?.takeIf { it.isShown } }

    /**
     * Types [text] into a route field and picks [row] from the list that opens under it. The field's window is shown
     * and focused first, as on a device (the list opens only in a visible, focused window).
     */
    private fun pick(field: EditText, text: String, row: String) {
        val window = field.rootView.parent as ViewRootImpl
        window.dispatchAppVisibility(true)
        Shadow.extract<ShadowViewRootImpl>(window).callWindowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idle()
        Jobs.type(field, text)
        Screens.waitFor("\"$row\" in the list") { Screens.shownText(Screens.windows().last(), row) != null }
        Jobs.tap(Screens.shownText(Screens.windows().last(), row)!!)
    }

    /** Taps the row field [id] of the package row, which opens its sheet. */
    private fun openRowField(id: Int) = Jobs.tap(shown<View>(id)!!.findViewById(R.id.clField))

    @Test
    fun indopaketDropOffIsBooked() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val types = Robolectric.buildActivity(InitiateDropoffFavRegActivity::class.java).setup().visible().get()
        Screens.waitFor("the Indomaret type") { types.findViewById<View>(R.id.llIndoPaket)!!.isShown }
        Jobs.tap(types.findViewById(R.id.llIndoPaket)!!)
        val activity = Screens.next(types, IndopaketActivity::class.java)
        // The first-run tour comes over the sender step; the user skips it.
        Jobs.tap(Screens.awaitText(activity, activity.getString(R.string.general_button_skip)))
        Screens.waitFor("the sender name") { activity.findViewById<View>(R.id.edtSenderName)!!.isShown }
        Jobs.type(activity.findViewById(R.id.edtSenderName)!!, "Budi Santoso")
        pick(activity.findViewById(R.id.actvRoute)!!, "Tebet", "Tebet, Jakarta Selatan")
        Jobs.tap(activity.findViewById(R.id.btnNext)!!)

        Screens.waitFor("the package row") { shown<View>(R.id.fdpReceiverDetail) != null }
        openRowField(R.id.fdpReceiverDetail)
        Screens.waitFor("the receiver sheet") { shown<View>(R.id.edtReceiverName) != null }
        Jobs.type(shown(R.id.edtReceiverName)!!, "Siti Aminah")
        Jobs.type(shown(R.id.edtReceiverPhone)!!, "81298765432")
        pick(shown(R.id.actvDestination)!!, "Coblong", "Coblong, Bandung")
        Jobs.type(shown(R.id.edtAddressReceiver)!!, "Jl. Dago No. 1")
        Jobs.tap(shown(R.id.btnSaveReceiverData)!!)
        Screens.waitFor("the receiver sheet to close") { shown<View>(R.id.edtReceiverName) == null }

        openRowField(R.id.field_package)
        Screens.waitFor("the package sheet") { shown<View>(R.id.edtPackageWeight) != null }
        Jobs.type(shown(R.id.edtPackageWeight)!!, "2")
        // The category comes from the category screen.
        Jobs.tap(shown(R.id.edtCategoryPackage)!!)
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).nextStartedActivity // the same start, as Robolectric also lists it
        val categories = Robolectric.buildActivity(CategoryPackageActivity::class.java, picker.intent).setup().visible().get()
        Jobs.tap(Pickups.shown(categories.window.decorView, "Pakaian"))
        Screens.waitFor("the category chosen") { categories.isFinishing }
        shadowOf(activity).receiveResult(picker.intent, shadowOf(categories).resultCode, shadowOf(categories).resultIntent)
        Jobs.tap(shown(R.id.btnSave)!!)
        Screens.waitFor("the package sheet to close") { shown<View>(R.id.edtPackageWeight) == null }

        // The service, priced for 2 kg from Tebet to Bandung once the tariff has come.
        val flow = ViewModelProvider(activity)[IndopaketViewModel::class.java]
        Screens.waitFor("the tariff") { flow.shipments[0].listTariff.isNotEmpty() }
        Jobs.tap(shown(R.id.cl_tariff_choice)!!)
        Screens.waitFor("the priced services") { shown<View>(R.id.btnConfirm) != null && Screens.shownText(Screens.windows().last(), "Rp24.000") != null }
        Jobs.tap(Screens.shownText(Screens.windows().last(), "Rp24.000")!!)
        Jobs.tap(shown(R.id.btnConfirm)!!)
        Screens.waitFor("the services to close") { shown<View>(R.id.btnConfirm) == null }
        Jobs.tap(shown(R.id.btnPayPickUpRegular)!!)
        Jobs.tap(Screens.awaitText(activity, activity.getString(R.string.general_button_ok_understand)))

        Screens.started(activity, ShipmentDetailActivity::class.java)
        val kept = Screens.call("GET", "shipment/me", null, Screens.token())
        assertTrue(kept, "\"shipment_type\":\"INDOPAKET\"" in kept && "Siti Aminah" in kept && "\"amount\":24000.0" in kept)
    }
}
