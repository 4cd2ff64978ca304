package com.quavivik.services.consumer.view.bravinia.ongoing

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import app.bravinia.ongoing.BraviNiaOngoingActivityArgs
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.bravinia.favorite.FavouriteDropOff
import com.quavivik.services.consumer.view.bravinia.success.BraviNiaSuccessActivity
import com.quavivik.services.consumer.view.pickup.ShadowStackStarts
import com.quavivik.services.consumer.view.pickup.cancellation.PickupCancellationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * J51, J52: a drop-off at the favourite POS, booked on its screen; its booked page names the POS's location, and its
 * "Oke" opens the ongoing drop-off that the POS scans, whose cancel link opens the cancellation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStackStarts::class])
class BraviNiaOngoingJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
        FavouriteDropOff.makeFavourite()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun favouriteDropOffGoesOnToItsOngoingPage() {
        val favourite = FavouriteDropOff.book()

        // The booked page: the POS's location reads its name once, and "Oke" goes on.
        val booked = Screens.next(favourite, BraviNiaSuccessActivity::class.java)
        val shipment = booked.intent.getParcelableExtra<Shipment>("shipment")!!
        Screens.awaitText(booked, "Lokasi POS Kebayoran")
        Jobs.tap(booked.findViewById(R.id.btnOke)!!)
        // Oke stacks the Track tab under the ongoing page through the system's task stack (ShadowStackStarts starts each).
        var next: Intent? = null
        Screens.waitFor("the ongoing page to start") {
            next = generateSequence { shadowOf(booked).nextStartedActivity }.firstOrNull { it.component?.className == BraviNiaOngoingActivity::class.java.name }
            next != null
        }
        assertEquals(shipment.id, BraviNiaOngoingActivityArgs.fromBundle(next!!.extras!!).shipmentId)
        val ongoing = Robolectric.buildActivity(BraviNiaOngoingActivity::class.java, next).setup().visible().get()
        val root = ongoing.window.decorView
        Screens.waitFor("the drop-off's id on its page") {
            root.findViewById<TextView>(R.id.txtShipmentIdContent)?.let { it.isShown && it.text.toString() == shipment.id } == true
        }
        assertTrue(root.findViewById<ImageView>(R.id.imgBarCode)!!.drawable != null)
        Jobs.tap(root.findViewById(R.id.txtCancelDropoff)!!)
        val cancel = Screens.started(ongoing, PickupCancellationActivity::class.java)
        assertEquals(shipment.id, cancel.getStringExtra("shipmentId"))
    }
}
