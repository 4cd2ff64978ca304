package com.quavivik.services.consumer.view.cod

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.cod.pickup.PickUpCodActivity
import com.quavivik.services.consumer.view.cod.pickup.PickupCodViewModel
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

/** J54: a COD pickup, from the pickup types' COD entry through sender, package and return to the booking. */
@RunWith(RobolectricTestRunner::class)
class CodPickupJobTest {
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
    fun codPickupIsBooked() {
        val types = Robolectric.buildActivity(InitiatePickupFavRegActivity::class.java).setup().visible().get()
        Screens.waitFor("the COD type") { types.findViewById<View>(R.id.llPickupCod)?.isShown == true }
        Jobs.tap(types.findViewById(R.id.llPickupCod)!!)
        val activity = Screens.next(types, PickUpCodActivity::class.java)
        val flow = ViewModelProvider(activity)[PickupCodViewModel::class.java]
        CodSteps.geocoderKnowsTheStreet(flow)
        // The first-run tour comes over the sender step; the user skips it, and the pickup point fills from the location.
        Jobs.tap(Screens.awaitText(activity, activity.getString(R.string.general_button_skip)))
        Screens.waitFor("the pickup address") { activity.findViewById<TextView>(R.id.edtAddress)!!.text.toString() == "Kebayoran Baru" }
        // the steps above the form read their names: the sender's, which this one is, and the return's
        assertEquals(listOf("Pengirim", "Pengembalian"), listOf(R.id.idcFirst, R.id.idcThird).map { activity.findViewById<View>(it)!!.findViewById<TextView>(R.id.txtStep).takeIf { t -> t.isShown }?.text.toString() })
        Jobs.type(activity.findViewById(R.id.edtSenderName)!!, "Budi Santoso")
        Jobs.tap(activity.findViewById(R.id.btnNext)!!)

        CodSteps.packageReturnAndOrder(activity, flow)
        CodSteps.assertBooked("PICKUP_COD")
        // the app takes the booking's answer before the stand-in stops (a late answer would reach the next test)
        assertEquals(Status.SUCCESS, Jobs.await(flow.shipmentPiaData) { it.status != Status.LOADING }.status)
    }
}
