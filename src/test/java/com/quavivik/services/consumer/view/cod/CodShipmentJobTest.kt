package com.quavivik.services.consumer.view.cod

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.bravinia.initiate.favreg.InitiateDropoffFavRegActivity
import com.quavivik.services.consumer.view.cod.dropoff.DropOffCodActivity
import com.quavivik.services.consumer.view.cod.dropoff.DropOffCodViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.Pickups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J55: a COD drop-off, from the drop-off types' "Drop Off COD" through sender, package and return to the booking. */
@RunWith(RobolectricTestRunner::class)
class CodShipmentJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Pickups.syncRoutes() // as the splash does
        Jobs.signIn()
        CodSteps.standInKebayoran()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun codDropOffIsBooked() {
        val types = Robolectric.buildActivity(InitiateDropoffFavRegActivity::class.java).setup().visible().get()
        Screens.waitFor("the COD type") { types.findViewById<View>(R.id.llDropOffCod)?.isShown == true }
        Jobs.tap(types.findViewById(R.id.llDropOffCod)!!)
        val activity = Screens.next(types, DropOffCodActivity::class.java)
        val flow = ViewModelProvider(activity)[DropOffCodViewModel::class.java]
        CodSteps.geocoderKnowsTheStreet(flow)
        // The first-run tour comes over the sender step; the user skips it, and the origin fills from the location.
        Jobs.tap(Screens.awaitText(activity, activity.getString(R.string.general_button_skip)))
        Screens.waitFor("the origin") { activity.findViewById<TextView>(R.id.actvRoute)!!.text.toString() == "Kebayoran Baru, Jakarta Selatan" }
        Jobs.type(activity.findViewById(R.id.edtSenderName)!!, "Budi Santoso")
        Jobs.tap(activity.findViewById(R.id.btnNext)!!)

        CodSteps.packageReturnAndOrder(activity, flow)
        CodSteps.assertBooked("DROPOFF_COD")
        // the app takes the booking's answer before the stand-in stops (a late answer would reach the next test)
        assertEquals(Status.SUCCESS, Jobs.await(flow.shipmentPiaData) { it.status != Status.LOADING }.status)
    }

    /** A first COD drop-off's tour, followed with its Lanjut: past its dimmed step (a card with no title) it goes on to the end. */
    @Test
    fun firstRunTourGoesOnPastItsDimmedStep() {
        val types = Robolectric.buildActivity(InitiateDropoffFavRegActivity::class.java).setup().visible().get()
        Screens.waitFor("the COD type") { types.findViewById<View>(R.id.llDropOffCod)?.isShown == true }
        Jobs.tap(types.findViewById(R.id.llDropOffCod)!!)
        val activity = Screens.next(types, DropOffCodActivity::class.java)
        // the tour's card, over the form (whose own button reads "Lanjut" too)
        fun card(v: View): View? = v as? com.quavivik.commonandroid.walkthrough.WalkThroughMessageView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { card(g.getChildAt(it)) } }
        for (title in listOf("Lengkapi Data Pengirim", "Tambah Penerima", null, "Isi Nilai Barang", "Alamat Pengembalian")) {
            var step: View? = null
            Screens.waitFor("the tour's step ${title ?: "after Tambah Penerima"}") {
                step = card(activity.window.decorView)?.takeIf { c -> Screens.shownText(c, "Lanjut") != null &&
                    Screens.shownText(c, title ?: "Tambah Penerima").let { if (title == null) it == null else it != null } }
                step != null
            }
            Jobs.tap(Screens.shownText(step!!, "Lanjut")!!)
        }
        Screens.awaitText(activity, "Simpan Pengaturan")
        Jobs.tap(Screens.shownText(card(activity.window.decorView)!!, "Selesai")!!)
        Screens.waitFor("the tour to end") { card(activity.window.decorView) == null }
    }
}
