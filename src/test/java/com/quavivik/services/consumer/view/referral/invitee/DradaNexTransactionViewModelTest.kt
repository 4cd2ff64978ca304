package com.quavivik.services.consumer.view.referral.invitee

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.view.profile.ProfileSteps
import com.quavivik.services.consumer.view.referral.Friends
import com.quavivik.services.consumer.view.referral.ReferralActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.time.Duration

/**
 * J103 from the profile's "Ajak teman" row: two friends signed up with the user's code (the user has changed it since),
 * one sent a paid package; the friends' ranking lists both, the one with the bonus her package brought first; with
 * only "no transaction yet" ticked the other one stays, with both filters ticked both again.
 */
@RunWith(RobolectricTestRunner::class)
class DradaNexTransactionViewModelTest {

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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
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

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Opens the filter sheet, taps each of [items] and applies. */
    private fun filter(activity: androidx.fragment.app.FragmentActivity, vararg items: Int) {
        Jobs.tap(activity.requireViewById(R.id.lbbFilter))
        var sheet: View? = null
        idleUntil("the filter sheet") {
            sheet = all(activity.supportFragmentManager).firstOrNull { it.tag == "REFERRAL_INVITEE_RANK_FILTER_DIALOG" }?.view
            sheet?.isShown == true
        }
        items.forEach { Jobs.tap(sheet!!.requireViewById(it)) }
        Jobs.tap(sheet!!.requireViewById(R.id.btnApply))
    }

    @Test
    fun ranksFriendsWithTheirBonus() {
        Friends.inviteAndShip(server)
        Friends.join(server, "081277770003", "Sari Dewi", ships = false)
        // Since the friends signed up, the user has changed the code (J101).
        ServerReads.post("account/referral_code/update", """{"new_referral_code":"BUDIHEMAT"}""")
        val activity = ProfileSteps.openProfile().let { ProfileSteps.tapRow(it, R.id.llReferral); ProfileSteps.next(it, ReferralActivity::class.java) }
        idleUntil("the referral page") { activity.findViewById<View>(R.id.llFriendTransaction)?.isShown == true }
        Jobs.tap(activity.requireViewById(R.id.llFriendTransaction))

        val root = activity.window.decorView
        idleUntil("the ranking") { texts(root, R.id.txtName).size == 2 }
        assertEquals(listOf("Rina Wati" to "Rp1.200", "Sari Dewi" to "Belum ada transaksi"), texts(root, R.id.txtName).zip(texts(root, R.id.txtBonus)))

        // Only those without a transaction yet.
        filter(activity, R.id.fivNoTransactionYet)
        idleUntil("the filtered ranking") { texts(root, R.id.txtName) == listOf("Sari Dewi") }
        // Both filters ticked: every friend again, with or without a transaction.
        filter(activity, R.id.fivTransactionDone)
        idleUntil("the ranking with both filters") { texts(root, R.id.txtName) == listOf("Rina Wati", "Sari Dewi") }
    }
}
