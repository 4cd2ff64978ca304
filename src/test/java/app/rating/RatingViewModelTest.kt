/*
 * Follows a review notification for a delivered package into the rating screen, then gives a
 * two-star rating with a reason and a message, until the server reports the package as rated.
 * NotificationRouter starts the screen from a plain activity built with the notification's intent.
 * The started intent is checked by class name and then opened. Each Screens.until waits for a load
 * that finishes after the screen opens.
 */
package app.rating

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.notification.NotificationEvent
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.rating.RatingActivity
import com.quavivik.services.consumer.view.rating.RatingFragment
import com.quavivik.services.consumer.view.shipment.Parcels
import com.quavivik.services.consumer.view.shipment.Screens
import notification.NotificationRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** J68: the review notification of a delivered package opens its rating page, headed with the package it names; the server keeps the rating. */
@RunWith(RobolectricTestRunner::class)
class RatingViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun ratesADeliveredPackage() {
        val packageId = Parcels.packageId(Parcels.book("pickup"))
        // Delivering first puts the package in the state that the review notification refers to.
        Parcels.deliver(server, packageId)
        // The notification's tap hands its event and data to the app's notification routing.
        val tapped = Robolectric.buildActivity(Activity::class.java,
            Intent(NotificationEvent.REVIEW.eventName).putExtra("package_id", packageId)).create().get()
        // The intent's action is the REVIEW event name, with package_id as its extra, and routing
        // must start the next activity from the tapped one.
        NotificationRouter.routeNotification(true, tapped, false)
        // Robolectric records started activities without launching them, so the started intent is
        // read back here and opened by hand.
        val started = shadowOf(tapped).nextStartedActivity
        assertEquals(RatingActivity::class.java.name, started.component!!.className)
        val rating = Screens.open(RatingActivity::class.java, started)
        val header = rating.requireViewById<TextView>(R.id.txtShipmentId)
        Screens.until("the header") { header.isShown }
        // The header must be the shipment id string resource filled in with this package id.
        assertEquals(rating.getString(R.string.shipment_list_shipment_id, packageId), header.text.toString())

        // the stars' reasons come with the page's own load; a star tapped before it shows none
        val page = rating.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<RatingFragment>().single()
        // The star is tapped only after the feedback load succeeds, because a star tapped earlier
        // shows no reasons.
        Screens.until("the rating categories") { page.viewModel.getFeedback().value?.status == Status.SUCCESS && header.isShown }
        Jobs.tap(rating.requireViewById(R.id.cbTwoStar))
        val reasons = rating.requireViewById<RecyclerView>(R.id.rvRatingReason)
        Screens.until("the reasons for two stars") { Screens.texts(reasons).contains("Paket rusak") }
        // Reasons are read from the rows currently laid out, so the wanted reason has to be among
        // the visible children.
        Jobs.tap((0 until reasons.childCount).map { reasons.getChildAt(it).requireViewById<TextView>(R.id.txtReason) }
            .first { it.text == "Paket rusak" })
        Jobs.type(rating.requireViewById(R.id.edtRatingMessage), "Kardus penyok")
        Jobs.tap(rating.requireViewById(R.id.btnSend))
        // Success is judged by the server's record of the rating, not by anything on the screen.
        Screens.until("the feedback on the server") { Parcels.packageRated(packageId) }
    }
}
