package com.quavivik.services.consumer.view.bravinia.improvement

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.NavDirections
import app.navigation.NavActions
import com.quavivik.services.consumer.R
import app.bravinia.BraviNiaImprovementFactory
import app.cyvivia.BraviNiaSuccessViewModelFactory
import app.cyvivia.BraviNiaSuccessArgs
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.bravinia.ongoing.BraviNiaOngoingActivity
import com.quavivik.services.consumer.view.bravinia.success.BraviNiaSuccessActivity
import com.quavivik.services.consumer.view.bravinia.success.BraviNiaSuccessViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.CheckTariffRouteException
import com.quavivik.services.consumer.view.common.exceptions.CheckTariffWeightException
import com.quavivik.services.consumer.view.pickup.cancellation.PickupCancellationActivity
import com.quavivik.services.consumer.view.common.widget.walkthrough.WalkThroughMessageView
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.shipment.Parcels
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** J45, J50, J51, J52: the drop-off booking flow, its nearest agents, the ongoing screen and the booked screen. */
@RunWith(RobolectricTestRunner::class)
class BraviNiaDropOffJobTest {
    private lateinit var server: ApiServer
    private val flow = lazy { BraviNiaImprovementFactory().create(BraviNiaImprovementViewModel::class.java) }

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    /** The shown tip of the first-run tour, or null. */
    private fun tourTip(root: View): View? = all(root).lastOrNull { it is WalkThroughMessageView && it.isShown }

    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** Types [text] into an address field and picks [row] from the list that opens under it. */
    private fun pick(field: EditText, text: String, row: String) {
        Jobs.type(field, text)
        Screens.waitFor("\"$row\" in the list") { Screens.windows().size > 1 && Screens.shownText(Screens.windows().last(), row) != null }
        Jobs.tap(Screens.shownText(Screens.windows().last(), row)!!)
    }

    /** J45: from home's drop-off link, past the first-run tour, through sender, receiver and package to the priced summary. */
    @Test
    fun dropOffStepsLeadToTheSummary() {
        Pickups.syncRoutes() // as the splash does
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("examplecourier://app/droppaketfirstscreen"))
        assertEquals(BraviNiaImprovementActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(BraviNiaImprovementActivity::class.java, link.setClass(app, BraviNiaImprovementActivity::class.java)).setup().visible().get()
        val root = activity.window.decorView
        fun <T : View> view(id: Int, inside: Int? = null): T = (inside?.let { root.findViewById<View>(it) } ?: root).findViewById(id)!!

        // The tour's four tips, each gone on with its button; the last ends it.
        repeat(4) {
            Screens.waitFor("tip ${it + 1} of the tour") { tourTip(root) != null }
            Jobs.tap(all(tourTip(root)!!).filterIsInstance<TextView>().last())
        }
        Screens.waitFor("the tour to end") { tourTip(root) == null }

        Jobs.type(view(R.id.edtContent, R.id.tfbSenderName), "Budi Santoso")
        Jobs.type(view(R.id.edtPhoneNumber, R.id.tfpSenderPhone), "81234567890")
        pick(view(R.id.edtOrigin), "Jakarta", "Jakarta Selatan")
        Jobs.type(view(R.id.edtWithMapsButton, R.id.tfmAddress), "Jl. Tebet Raya No. 7")
        Jobs.tap(view(R.id.btnNext))

        Screens.waitFor("the receiver step") { root.findViewById<View>(R.id.tfbReceiverName)?.isShown == true }
        Jobs.type(view(R.id.edtContent, R.id.tfbReceiverName), "Siti Aminah")
        Jobs.type(view(R.id.edtPhoneNumber, R.id.tfpPhoneCode), "81298765432")
        pick(view(R.id.edtDestination), "Coblong", "Coblong, Bandung")
        Jobs.type(view(R.id.edtWithMapsButton, R.id.tfmAddress), "Jl. Dago No. 1")
        Jobs.tap(view(R.id.btnNext))

        Screens.waitFor("the package step") { root.findViewById<View>(R.id.edtWeight)?.isShown == true }
        Jobs.type(view(R.id.edtWeight), "2")
        Jobs.tap(view(R.id.btnNext))

        // The summary: sender, receiver and the price of 2 kg to Bandung.
        Screens.waitFor("the summary") { root.findViewById<View>(R.id.btnCheckout)?.isShown == true }
        for (text in listOf("Budi Santoso", "Siti Aminah", "Jl. Dago No. 1", "Rp24.000")) Screens.awaitText(activity, text)
    }

    /** J52: the booked screen shows the group's barcode, its id and package count, with the way to the package list. */
    @Test
    fun dropOffIsBookedAndShown() {
        val groupId = Parcels.book("dropoff")["group_id"].asString
        val intent = Intent(RuntimeEnvironment.getApplication(), BraviNiaSuccessActivity::class.java)
            .putExtras(BraviNiaSuccessArgs.Builder().setGroupId(groupId).build().toBundle())
        val activity = Robolectric.buildActivity(BraviNiaSuccessActivity::class.java, intent).setup().visible().get()
        val shown = activity.window.decorView
        for (i in 0 until 300) {
            if (shown.findViewById<ImageView>(R.id.imgBarcode)?.drawable != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(activity.getString(R.string.general_yay_barcode_ready), shown.findViewById<TextView>(R.id.txtSuccessDropTitle)!!.text.toString())
        assertEquals(activity.getString(R.string.drop_package_success_scan_shipment_label, "1"), shown.findViewById<TextView>(R.id.txtShipmentCounter)!!.text.toString())
        assertEquals(groupId, shown.findViewById<TextView>(R.id.txtShipmentId)!!.text.toString())
        assertTrue(shown.findViewById<View>(R.id.imgRightArrow)!!.isShown)
    }

    /** J51: home's ongoing drop-off opens the screen the agent scans, and its cancel link opens the cancellation. */
    @Test
    fun ongoingDropOffIsShownAndCancelled() {
        val id = Parcels.shipmentId(Parcels.book("dropoff"))
        val intent = Intent(RuntimeEnvironment.getApplication(), BraviNiaOngoingActivity::class.java)
            .putExtras((NavActions.actionToDropoffOngoingActivity(id) as NavDirections).arguments)
        val activity = Robolectric.buildActivity(BraviNiaOngoingActivity::class.java, intent).setup().visible().get()
        val shown = activity.window.decorView
        for (i in 0 until 300) {
            if (shown.findViewById<TextView>(R.id.txtShipmentIdContent)?.isShown == true) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(id, shown.findViewById<TextView>(R.id.txtShipmentIdContent)!!.text.toString())
        assertTrue(shown.findViewById<ImageView>(R.id.imgBarCode)!!.drawable != null)
        Jobs.tap(shown.findViewById(R.id.txtCancelDropoff)!!)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PickupCancellationActivity::class.java.name, next.component!!.className)
        assertEquals(id, next.getStringExtra("shipmentId"))
    }

    /** J50, J52: agents near the sender on the booked screen and drop agents of the destination. */
    @Test
    fun nearestAgentsAreListed() {
        val groupId = Parcels.book("dropoff")["group_id"].asString
        val success = BraviNiaSuccessViewModelFactory(null, groupId).create(BraviNiaSuccessViewModel::class.java)
        success.fetchQuataVo(LatLng(-6.2441, 106.7991))
        val near = Jobs.await(success.getQuataVoResult()) { it.status != Status.LOADING }.data!!.data
        assertEquals("POS Kebayoran", near.first().name)
        flow.value.loadNearestAgents("COBLONG, BANDUNG")
        assertEquals(listOf("POS Dago"), Jobs.await(flow.value.nearestAgentsLiveData).map { it.nameLabel })
    }

    /** J45: a destination the network does not serve and an overweight parcel stop the receiver step with their own errors. */
    @Test
    fun tariffRefusalsAreTold() {
        val flow = flow.value
        val routes = Jobs.await(flow.routesLiveData) { it.status != Status.LOADING }.data!!
        flow.setOriginRoute(routes.first { it.tariffApiElement == "KEBAYORAN BARU, JAKARTA SELATAN" })
        flow.setReceiverData(ReceiverData(name = "Siti", phone = PhoneNumber("081298765432"), route = "ATLANTIS", address = "Jl. Laut 1"))
        flow.setPackageData(PackageData(categoryName = "Pakaian", weight = 1.0))
        flow.checkTariff(true)
        assertTrue(Jobs.await(flow.tariffStateLiveData) { it.status != Status.LOADING }.error is CheckTariffRouteException)
        flow.setReceiverData(ReceiverData(name = "Siti", phone = PhoneNumber("081298765432"), route = "COBLONG, BANDUNG", address = "Jl. Dago 1"))
        flow.setPackageData(PackageData(categoryName = "Pakaian", weight = 400.0))
        flow.checkTariff(false)
        assertTrue(Jobs.await(flow.tariffStateLiveData) { it.status != Status.LOADING }.error is CheckTariffWeightException)
    }
}
