/*
 * Follows a pickup from booking to a rated courier, against the local API server. The booking is
 * paid, and the server's shipment is advanced until it answers CRRPIC, after which the TRACK tab
 * offers the rating card. Five stars on that card open the rating screen, where one reason and a
 * message are entered and sent. The test passes only once the server records a rating for that
 * shipment.
 */
package com.quavivik.services.consumer.view.rating.courier

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.shipment.Parcels
import com.quavivik.services.consumer.view.shipment.Screens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J67: once the courier has collected a pickup, the TRACK tab asks to rate the courier; the rating reaches the server. */
@RunWith(RobolectricTestRunner::class)
class RenriToViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun ratesTheCourierOfACollectedPickup() {
        val booked = Parcels.book("pickup")
        val shipmentId = Parcels.shipmentId(booked)
        server.completePayment(booked["invoice_id"].asString)
        // The loop has no count limit, so it ends only when advance answers CRRPIC.
        while (server.advance(shipmentId) != "CRRPIC") Unit
        // The TRACK tab's rating card: five stars on it open the rating screen with them.
        val main = Screens.openTrack()
        val decor = main.window.decorView
        Screens.until("the rating card") { Screens.withText(decor, main.getString(R.string.shipment_list_rating_courier_title)) != null }
        // single() also asserts that exactly one rating card is shown.
        val card = Screens.shown(decor, R.id.rvRenriTo).single()
        Jobs.tap(card.requireViewById(R.id.cbFiveStar))
        val rating = Screens.open(RenriToActivity::class.java, Screens.started(main))
        val courier = rating.requireViewById<TextView>(R.id.tvCourierName)
        assertTrue(courier.text.toString(), courier.text.startsWith("Kurir "))

        val reasons = rating.requireViewById<RecyclerView>(R.id.rvRatingReason)
        Screens.until("the reasons for five stars") { Screens.texts(reasons).contains("Kurir ramah") }
        // The reason is looked up among the recycler's current child views, which is why the wait
        // above for its text must come first.
        Jobs.tap((0 until reasons.childCount).map { reasons.getChildAt(it).requireViewById<TextView>(R.id.txtReason) }
            .first { it.text == "Kurir ramah" })
        Jobs.type(rating.requireViewById(R.id.edtRatingMessage), "Cepat dan sopan")
        Jobs.tap(rating.requireViewById(R.id.btnSend))
        Screens.until("the rating on the server") { Parcels.courierRated(shipmentId) }
    }
}
