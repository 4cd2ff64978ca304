package com.quavivik.services.consumer.view.cod.pickup

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.cod.CodSteps
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.initiate.favreg.InitiatePickupFavRegActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer
import java.util.TimeZone

/** A COD pickup's create runs again after a first one, as a retry does, and gets its own answer. */
@RunWith(RobolectricTestRunner::class)
class PickupCodViewModelTest {
    private lateinit var server: ApiServer
    private lateinit var zone: TimeZone

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Pickups.syncRoutes() // as the splash does
        Jobs.signIn()
        CodSteps.standInKebayoran()
        zone = CodSteps.clockPastTen()
    }

    @After
    fun tearDown() {
        server.stop()
        TimeZone.setDefault(zone)
    }

    @Test
    fun aSecondCreateGetsItsOwnAnswer() {
        val types = Robolectric.buildActivity(InitiatePickupFavRegActivity::class.java).setup().visible().get()
        Screens.waitFor("the COD type") { types.findViewById<View>(R.id.llPickupCod)?.isShown == true }
        Jobs.tap(types.findViewById(R.id.llPickupCod)!!)
        val activity = Screens.next(types, PickUpCodActivity::class.java)
        val flow = ViewModelProvider(activity)[PickupCodViewModel::class.java]
        CodSteps.geocoderKnowsTheStreet(flow)
        Jobs.tap(Screens.awaitText(activity, activity.getString(R.string.general_button_skip)))
        Screens.waitFor("the pickup address") { activity.findViewById<TextView>(R.id.edtAddress)!!.text.toString() == "Kebayoran Baru" }
        Jobs.type(activity.findViewById(R.id.edtSenderName)!!, "Budi Santoso")
        Jobs.tap(activity.findViewById(R.id.btnNext)!!)
        CodSteps.packageReturnAndOrder(activity, flow)
        assertEquals(Status.SUCCESS, Jobs.await(flow.shipmentPiaData) { it.status != Status.LOADING }.status)

        // The same order is sent once more, as the return step's pay button does on a retry. The
        // first create's zip has ended, so only fresh emitters can carry this answer; with the old
        // ones the screen stays in LOADING and no answer comes.
        flow.onCreateShipment(flow.getCreateShipmentRequest(flow.paymentMethodType))
        assertEquals(Status.SUCCESS, Jobs.await(flow.shipmentPiaData) { it.status != Status.LOADING }.status)
    }
}
