package com.quavivik.services.consumer.view.calreza.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.calreza.CalreZaActivity
import com.quavivik.services.consumer.view.payment.Bills
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * J98, J99 on the Board of Sender screen as the profile's row opens it: after a paid pickup the board lists the
 * user on top, a tap on the board opens the ranking, and the rules link lists the prizes.
 */
@RunWith(RobolectricTestRunner::class)
class CalreZaViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun idleUntil(what: String, check: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError("$what did not come")
    }

    private fun texts(root: View, id: Int): List<String> = when {
        root.id == id && root is TextView && root.isShown -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it), id) }
        else -> emptyList()
    }

    @Test
    fun boardRanksPaidSenderAndRulesListPrizes() {
        server.completePayment(Bills.open(kg = 2))
        val intent = Intent(RuntimeEnvironment.getApplication(), CalreZaActivity::class.java)
        val activity = Robolectric.buildActivity(CalreZaActivity::class.java, intent).setup().visible().get()
        val board = { activity.findViewById<RecyclerView>(R.id.rvRatingToday)!! }
        idleUntil("the board") { activity.findViewById<View>(R.id.rvRatingToday)?.let { texts(it, R.id.txtCustomerName).isNotEmpty() } == true }
        assertEquals("Budi Santoso", texts(board(), R.id.txtCustomerName).first())

        Jobs.tap(board().getChildAt(0))
        idleUntil("the ranking") { activity.findViewById<View>(R.id.rvRatingToday) == null }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil("the board again") { activity.findViewById<View>(R.id.llRulesMission)?.isShown == true }

        Jobs.tap(activity.findViewById<View>(R.id.llRulesMission)!!)
        idleUntil("the rules") { activity.findViewById<RecyclerView>(R.id.rvRankWinnerBenefit)?.childCount ?: 0 > 0 }
        assertEquals(listOf("Juara 1", "Juara 2", "Juara 3"), texts(activity.requireViewById(R.id.rvRankWinnerBenefit), R.id.txtTitle))
    }
}
