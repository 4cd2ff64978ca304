package com.quavivik.services.consumer.view.calreza.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.calreza.CalreZaActivity
import com.quavivik.services.consumer.view.profile.ProfileSteps
import com.quavivik.services.consumer.view.payment.Bills
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/**
 * J98, J99 on the Board of Sender screen as the profile's "Papan Pengirim Teratas" row opens it: a friend who paid
 * two pickups this month leads the board, the user with one paid pickup is second; a tap on the board opens the
 * ranking, whose header gives the user's own spot; the rules link lists the prizes.
 */
@RunWith(RobolectricTestRunner::class)
class CalreZaJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun texts(root: View, id: Int): List<String> = when {
        root.id == id && root is TextView && root.isShown -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it), id) }
        else -> emptyList()
    }

    /** Sari, registered on her own phone, books a 1 kg pickup there and pays it. */
    private fun friendPaysAPickup(token: String) {
        val body = """{"shipment_type":"PICKUP","detail_sender":{"origin":"KEBAYORAN BARU, JAKARTA SELATAN"},
            "detail_shipment":[{"destination":"BANDUNG","gross_weight":1,"product_type":"REGPACK","recipient_name":"Rina",
            "recipient_phone_number":"081298765432","address":"Jl. Dago 1"}]}"""
        server.completePayment(JsonParser.parseString(Screens.call("POST", "shipment/me/pickup", body, token)).asJsonObject["invoice_id"].asString)
    }

    @Test
    fun rankingHeadsWithTheUsersOwnSpot() {
        Screens.newAccount(server, "081277770002", "Sari Dewi", "Rahasia123")
        val friend = Screens.token("081277770002", "Rahasia123")
        repeat(2) { friendPaysAPickup(friend) }
        server.completePayment(Bills.open(kg = 2))

        val activity = ProfileSteps.openProfile().let { ProfileSteps.tapRow(it, R.id.clBoS); ProfileSteps.next(it, CalreZaActivity::class.java) }
        val board = { activity.findViewById<RecyclerView>(R.id.rvRatingToday)!! }
        Screens.waitFor("the board") { activity.findViewById<View>(R.id.rvRatingToday)?.let { texts(it, R.id.txtCustomerName).size >= 2 } == true }
        assertEquals(listOf("S*** D***", "Budi Santoso"), texts(board(), R.id.txtCustomerName).take(2))

        Jobs.tap(board().getChildAt(0))
        // The ranking page: its header (the user's own spot) above the list of ranks.
        Screens.waitFor("the ranking") {
            activity.findViewById<View>(R.id.rvRatingToday) == null && activity.findViewById<View>(R.id.rvMissionRank)?.isShown == true &&
                texts(activity.requireViewById(R.id.clRankInfo), R.id.txtTotalDelivery).any { it.isNotEmpty() }
        }
        val header = activity.requireViewById<View>(R.id.clRankInfo)
        assertEquals(listOf("2", "Budi Santoso", "1 paket bulan ini"),
            listOf(R.id.rankRectangleRounded, R.id.txtCustomerName, R.id.txtTotalDelivery).map { texts(header, it).single() })
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.waitFor("the board again") { activity.findViewById<View>(R.id.llRulesMission)?.isShown == true }

        Jobs.tap(activity.findViewById<View>(R.id.llRulesMission)!!)
        Screens.waitFor("the rules") { activity.findViewById<RecyclerView>(R.id.rvRankWinnerBenefit)?.childCount ?: 0 > 0 }
        assertEquals(listOf("Juara 1", "Juara 2", "Juara 3"), texts(activity.requireViewById(R.id.rvRankWinnerBenefit), R.id.txtTitle))
    }
}
