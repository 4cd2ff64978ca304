/*
 * Books an Indomaret drop-off from end to end under Robolectric against the local ApiServer. setUp
 * starts the server, syncs the routes, signs in and moves the clock past ten. tearDown stops the
 * server and sets the saved zone back as the default time zone. The test opens the drop-off type
 * chooser and taps the Indomaret row. It then fills in the sender, the receiver and the 2 kg
 * package, waits for the view model's tariff, picks the Rp24.000 service and pays. Finally it
 * reads shipment/me from the server to prove the booking was kept.
 */
package com.quavivik.services.consumer.view.bravinia.indopaket

import android.Manifest
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.bravinia.initiate.favreg.InitiateDropoffFavRegActivity
import com.quavivik.services.consumer.view.cod.CodSteps
import com.quavivik.services.consumer.view.pickup.Pickups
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
import stubs.server.ApiServer
import java.util.TimeZone

/** J49: drop via an Indomaret store: from the drop-off types through the sender step and the package row's sheets to the booking. */
@RunWith(RobolectricTestRunner::class)
class IndopaketJobTest {
    private lateinit var server: ApiServer
    /**
     * Holds the TimeZone returned by CodSteps.clockPastTen, which tearDown passes to
     * TimeZone.setDefault so the changed clock does not leak into later tests.
     */
    private lateinit var zone: TimeZone

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Pickups.syncRoutes() // as the splash does
        Jobs.signIn()
        // The clock is set after sign-in so that the Indomaret type, which follows its operating
        // hours, can appear on the chooser.
        zone = CodSteps.clockPastTen()
    }

    @After
    fun tearDown() {
        server.stop()
        TimeZone.setDefault(zone)
    }

    @Test
    fun indopaketDropOffIsBooked() {
        // Both location permissions are granted before the chooser is built on the next line, so
        // the activity already sees them on its first setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val types = Robolectric.buildActivity(InitiateDropoffFavRegActivity::class.java).setup().visible().get()
        Screens.waitFor("the Indomaret type") { types.findViewById<View>(R.id.llIndoPaket)!!.isShown }
        Jobs.tap(types.findViewById(R.id.llIndoPaket)!!)
        val activity = Screens.next(types, IndopaketActivity::class.java)
        // The first-run tour comes over the sender step; the user skips it.
        Jobs.tap(Screens.awaitText(activity, activity.getString(R.string.general_button_skip)))
        Screens.waitFor("the sender name") { activity.findViewById<View>(R.id.edtSenderName)!!.isShown }
        Jobs.type(activity.findViewById(R.id.edtSenderName)!!, "Budi Santoso")
        CodSteps.pick(activity.findViewById(R.id.actvRoute)!!, "Tebet", "Tebet, Jakarta Selatan")
        Jobs.tap(activity.findViewById(R.id.btnNext)!!)

        CodSteps.receiverInBandung()

        CodSteps.openRowField(R.id.field_package)
        Screens.waitFor("the package sheet") { CodSteps.shown<View>(R.id.edtPackageWeight) != null }
        Jobs.type(CodSteps.shown(R.id.edtPackageWeight)!!, "2")
        // The category comes from the category screen.
        CodSteps.clothes(activity)
        Jobs.tap(CodSteps.shown(R.id.btnSave)!!)
        Screens.waitFor("the package sheet to close") { CodSteps.shown<View>(R.id.edtPackageWeight) == null }

        // The service, priced for 2 kg from Tebet to Bandung once the tariff has come.
        val flow = ViewModelProvider(activity)[IndopaketViewModel::class.java]
        // The service row is tapped only once the first shipment's tariff list is non-empty. The
        // check reads the same view model the activity uses, obtained through ViewModelProvider.
        Screens.waitFor("the tariff") { flow.shipments[0].listTariff.isNotEmpty() }
        Jobs.tap(CodSteps.shown(R.id.cl_tariff_choice)!!)
        // Waits for both the confirm button and a shown Rp24.000 in the topmost window, the price
        // for 2 kg from Tebet to Bandung. Tapping earlier could miss the priced list.
        Screens.waitFor("the priced services") { CodSteps.shown<View>(R.id.btnConfirm) != null && Screens.shownText(Screens.windows().last(), "Rp24.000") != null }
        Jobs.tap(Screens.shownText(Screens.windows().last(), "Rp24.000")!!)
        Jobs.tap(CodSteps.shown(R.id.btnConfirm)!!)
        Screens.waitFor("the services to close") { CodSteps.shown<View>(R.id.btnConfirm) == null }
        Jobs.tap(CodSteps.shown(R.id.btnPayPickUpRegular)!!)
        // Paying brings up a notice, and its OK button must be tapped before
        // ShipmentDetailActivity starts.
        Jobs.tap(Screens.awaitText(activity, activity.getString(R.string.general_button_ok_understand)))

        Screens.started(activity, ShipmentDetailActivity::class.java)
        val kept = Screens.call("GET", "shipment/me", null, Screens.token())
        // Checks the raw JSON for type INDOPAKET, the receiver Siti Aminah set by
        // receiverInBandung, and an amount of 24000.0 matching Rp24.000. On failure, the whole
        // body is the assertion message.
        assertTrue(kept, "\"shipment_type\":\"INDOPAKET\"" in kept && "Siti Aminah" in kept && "\"amount\":24000.0" in kept)
    }
}
