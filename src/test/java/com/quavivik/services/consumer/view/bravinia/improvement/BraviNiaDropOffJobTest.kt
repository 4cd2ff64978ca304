package com.quavivik.services.consumer.view.bravinia.improvement

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.NavDirections
import app.navigation.NavActions
import com.quavivik.services.consumer.R
import app.bravinia.BraviNiaImprovementFactory
import app.cyvivia.BraviNiaSuccessViewModelFactory
import app.cyvivia.BraviNiaSuccessArgs
import app.pickup.summary.PickupSummaryViewModelFactory
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.bravinia.ongoing.BraviNiaOngoingActivity
import com.quavivik.services.consumer.view.bravinia.success.BraviNiaSuccessActivity
import com.quavivik.services.consumer.view.bravinia.success.BraviNiaSuccessViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.CheckTariffRouteException
import com.quavivik.services.consumer.view.common.exceptions.CheckTariffWeightException
import com.quavivik.services.consumer.view.pickup.cancellation.PickupCancellationActivity
import com.quavivik.services.consumer.view.shipment.Parcels
import com.quavivik.services.consumer.view.pickup.improvement.summary.PickupSummaryViewModel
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

    /** The steps as the sender, receiver, package and summary screens fill the activity's view model. */
    private fun bookDropOff(): ShipmentPIA {
        val flow = flow.value
        val routes = Jobs.await(flow.routesLiveData) { it.status != Status.LOADING }.data!!
        flow.setSenderName("Budi Santoso")
        flow.setSenderPhoneNumber(PhoneNumber("081234567890"))
        flow.setSenderAddress("Jl. Melawai Raya No. 12")
        flow.setOriginRoute(routes.first { it.tariffApiElement == "KEBAYORAN BARU, JAKARTA SELATAN" })
        flow.setReceiverData(ReceiverData(name = "Siti", phone = PhoneNumber("081298765432"), route = "COBLONG, BANDUNG", address = "Jl. Dago 1"))
        flow.setPackageData(PackageData(categoryName = "Pakaian", weight = 2.0))
        flow.checkTariff(false)
        assertEquals(Status.SUCCESS, Jobs.await(flow.tariffStateLiveData) { it.status != Status.LOADING }.status)
        flow.getSelectedShipment().packageData.productType = TariffProductType.REGPACK
        val summary = PickupSummaryViewModelFactory(false).create(PickupSummaryViewModel::class.java)
        summary.createDropOffShipment(flow.buildCreateShipmentRequest("af-1"), flow.getShipmentDataList())
        val pia = Jobs.await(summary.getShipmentPia()) { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, pia.status)
        return pia.data!!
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
        val pia = bookDropOff()
        val success = BraviNiaSuccessViewModelFactory(null, pia.groupId).create(BraviNiaSuccessViewModel::class.java)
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
