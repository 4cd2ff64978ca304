package com.quavivik.services.consumer.view.shipment.barcode

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.cyvivia.BraviNiaSuccessArgs
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.bravinia.success.BraviNiaSuccessActivity
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.ShadowStackStarts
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * J41: the drop-off success page leads to the STT barcodes of the group; a package picked for cancelling, confirmed in
 * the shared dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStackStarts::class])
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
        // the drop-off's success page, as the booking leaves the user on it, shows the group's barcode and the way on
        val success = Robolectric.buildActivity(BraviNiaSuccessActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BraviNiaSuccessActivity::class.java)
                .putExtras(BraviNiaSuccessArgs.Builder().setGroupId(booked["group_id"].asString).build().toBundle())).setup().visible().get()
        var arrow: View? = null
        Pickups.until { arrow = success.findViewById<View>(R.id.imgRightArrow)?.takeIf { it.isShown }; arrow != null }
        Jobs.tap(arrow!!)
        var barcodes: Intent? = null
        Pickups.until { barcodes = generateSequence { shadowOf(success).nextStartedActivity }.firstOrNull { it.component?.className == BarcodeListActivity::class.java.name }; barcodes != null }
        val activity = Robolectric.buildActivity(BarcodeListActivity::class.java, barcodes).setup().visible().get()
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
