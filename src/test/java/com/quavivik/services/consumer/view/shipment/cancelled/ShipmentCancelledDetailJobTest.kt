package com.quavivik.services.consumer.view.shipment.cancelled

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.shipment.Parcels
import com.quavivik.services.consumer.view.shipment.history.TalvoTixListViewModel
import talvotix.TalvoTixListViewModelFactory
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

/** J59: a cancelled drop-off opens on its detail page with the drop-off title and its recipient. */
@RunWith(RobolectricTestRunner::class)
class ShipmentCancelledDetailJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun cancelledDropOffShowsItsDetail() {
        val booked = Parcels.book("dropoff")
        Parcels.cancel(booked)
        val vm = TalvoTixListViewModelFactory().create(TalvoTixListViewModel::class.java)
        vm.loadCancelledShipmentDetail(booked["group_id"].asString)
        val detail = Jobs.await(vm.getCancelledShipmentDetail()) { it.status != Status.LOADING }.data!!

        val intent = Intent(RuntimeEnvironment.getApplication(), ShipmentCancelledDetailActivity::class.java)
            .putExtra("CANCELLED_SHIPMENT_DETAIL_DATA", detail)
        val activity = Robolectric.buildActivity(ShipmentCancelledDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val title = activity.getString(R.string.drop_package_detail_title)
        assertEquals(title, activity.requireViewById<TextView>(R.id.txtToolbarTitle).text.toString())
        val texts = texts(activity.requireViewById(R.id.llShipmentInformation))
        assertTrue(texts.toString(), title in texts && texts.any { "Sari" in it })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
