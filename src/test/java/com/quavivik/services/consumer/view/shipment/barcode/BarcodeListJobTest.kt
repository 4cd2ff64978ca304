package com.quavivik.services.consumer.view.shipment.barcode

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.BarcodeListNavArgs
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.cancellation.PickupCancellationActivity
import com.quavivik.services.consumer.view.shipment.Parcels
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/** J41: the STT barcodes of a created shipment; a package picked for cancelling, confirmed in the shared dialog. */
@RunWith(RobolectricTestRunner::class)
class BarcodeListJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun barcodesShowAndAPackageGoesToCancellation() {
        val booked = Parcels.book("dropoff")
        // as the drop-off success screen sends it
        val intent = Intent(RuntimeEnvironment.getApplication(), BarcodeListActivity::class.java)
            .putExtras(BarcodeListNavArgs.Builder(Pickups.shipment(booked["group_id"].asString)).build().toBundle())
        val activity = Robolectric.buildActivity(BarcodeListActivity::class.java, intent).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvShipmentList)!!
        Pickups.until { list.isShown && list.childCount > 0 }
        assertTrue(Pickups.texts(list).toString(), Pickups.texts(list).contains("Sari"))

        // the first visit's tour, skipped as a user would
        Jobs.tap(Pickups.shown(list, activity.getString(R.string.general_button_skip)))
        Jobs.tap(activity.findViewById<TextView>(R.id.txtPackageOption)!!)
        Jobs.tap(list.getChildAt(0))
        Jobs.tap(activity.findViewById(R.id.btnCancelPackage)!!)
        val dialog = Pickups.dialog(activity)
        Jobs.tap(dialog.requireView().findViewById(R.id.lbPositive)!!)
        com.quavivik.services.consumer.testing.Screens.started(activity, PickupCancellationActivity::class.java)
    }
}
