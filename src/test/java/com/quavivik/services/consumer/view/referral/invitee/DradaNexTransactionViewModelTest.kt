package com.quavivik.services.consumer.view.referral.invitee

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.referral.Friends
import com.quavivik.services.consumer.view.referral.ReferralActivity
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
import java.time.Duration

/** J103: from the referral page, the friends' ranking lists the friend with the bonus her package brought; filtered to friends without a transaction it is empty. */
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

    @Test
    fun ranksFriendWithHerBonus() {
        Friends.inviteAndShip(server)
        val intent = Intent(RuntimeEnvironment.getApplication(), ReferralActivity::class.java)
        val activity = Robolectric.buildActivity(ReferralActivity::class.java, intent).setup().visible().get()
        idleUntil("the referral page") { activity.findViewById<View>(R.id.llFriendTransaction)?.isShown == true }
        Jobs.tap(activity.requireViewById(R.id.llFriendTransaction))

        val root = activity.window.decorView
        idleUntil("the ranking") { texts(root, R.id.txtName).isNotEmpty() }
        assertEquals(listOf("Rina Wati" to "Rp1.200"), texts(root, R.id.txtName).zip(texts(root, R.id.txtBonus)))

        Jobs.tap(activity.requireViewById(R.id.lbbFilter))
        var sheet: View? = null
        idleUntil("the filter sheet") {
            sheet = all(activity.supportFragmentManager).firstOrNull { it.tag == "REFERRAL_INVITEE_RANK_FILTER_DIALOG" }?.view
            sheet != null
        }
        Jobs.tap(sheet!!.requireViewById(R.id.fivNoTransactionYet))
        Jobs.tap(sheet!!.requireViewById(R.id.btnApply))
        idleUntil("the filtered ranking") { texts(root, R.id.txtName).isEmpty() && texts(root, R.id.txtTitle).contains("Data Tidak Ditemukan") }
    }
}
