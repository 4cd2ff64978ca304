package com.quavivik.services.consumer.view.referral.detail.invitee

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.payment.Screens
import com.quavivik.services.consumer.view.profile.ProfileSteps
import com.quavivik.services.consumer.view.referral.Friends
import com.quavivik.services.consumer.view.referral.ReferralActivity
import com.quavivik.services.consumer.view.referral.detail.inviter.ReferralBonusDetailInviterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.time.Duration

/**
 * J102 from the profile's "Ajak teman" row: two friends signed up with the user's code (the user has changed it
 * since), one sent a paid package; the friends' bonus detail shows that package as a potential bonus (5% of its
 * tariff) listed for its month and waiting for approval; the tab of the user's own transactions, which the "Detail
 * Bonus" under "Dari Transaksimu" opens, has none. The filter with two statuses ticked lists the rows of both; one
 * that matches nothing shows the empty state under the filter row.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralBonusDetailInviteeViewModelTest {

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
        // Only what lies in the window: the pager keeps its other page beside it.
        root.id == id && root is TextView && root.isShown && IntArray(2).also { root.getLocationInWindow(it) }[0] < root.rootView.width ->
            listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it), id) }
        else -> emptyList()
    }

    @Test
    fun friendsPackageGivesPendingBonus() {
        Friends.inviteAndShip(server)
        Friends.join(server, "081277770003", "Sari Dewi", ships = false)
        // Since the friends signed up, the user has changed the code (J101).
        ServerReads.post("account/referral_code/update", """{"new_referral_code":"BUDIHEMAT"}""")
        val activity = ProfileSteps.openProfile().let { ProfileSteps.tapRow(it, R.id.llReferral); ProfileSteps.next(it, ReferralActivity::class.java) }
        idleUntil("the referral page") { activity.findViewById<View>(R.id.flFragmentYourFriend)?.findViewById<View>(R.id.txtCopy)?.isShown == true }
        Jobs.tap(activity.requireViewById<View>(R.id.flFragmentYourFriend).requireViewById(R.id.txtCopy))

        val root = activity.window.decorView
        // The header's totals and the rows come in loads of their own.
        idleUntil("the friends' bonus") { texts(root, R.id.txtFriend).isNotEmpty() && texts(root, R.id.txtTotalPotentialBonusValue).any { it.isNotEmpty() } }
        assertEquals(listOf("1.200"), texts(root, R.id.txtTotalPotentialBonusValue))
        assertEquals(listOf("1 teman", "1.200", "Diproses"),
            listOf(texts(root, R.id.txtFriend).single(), texts(root, R.id.txtDelta).single(), texts(root, R.id.txtStatus).single()))

        // Back on the referral page, the "Detail Bonus" under "Dari Transaksimu" opens the pager on its own-transaction tab.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil("the referral page again") { activity.findViewById<View>(R.id.flFragmentYourTransaction)?.findViewById<View>(R.id.txtCopy)?.isShown == true }
        Jobs.tap(activity.requireViewById<View>(R.id.flFragmentYourTransaction).requireViewById(R.id.txtCopy))
        idleUntil("the own-transaction tab") {
            activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpReferralBonusDetail)?.run { currentItem == 1 && childCount == 2 } == true
        }
        assertEquals(1, activity.requireViewById<TabLayout>(R.id.tlBonusDetail).selectedTabPosition)
        val own = com.quavivik.services.consumer.testing.Screens.fragments(activity).first { it is com.quavivik.services.consumer.view.referral.detail.inviter.ReferralBonusDetailInviterFragment }.requireView()
        idleUntil("the own bonus") { own.requireViewById<TextView>(R.id.txtTotalPotentialBonusValue).text.isNotEmpty() }
        assertEquals("0", own.requireViewById<TextView>(R.id.txtTotalPotentialBonusValue).text.toString())
        assertEquals("Total Bonus", own.requireViewById<TextView>(R.id.txtTotalBonusLabel).text.toString())
    }

    @Test
    fun filterWithTwoStatusesListsBoth() {
        // Rina's package is delivered, so its bonus is paid out; Tono's is still on its way.
        val delivered = Friends.join(server, "081277770001", "Rina Wati", ships = true)!!
        var steps = 0
        while (server.advance(delivered) != "POD" && ++steps < 30) Unit
        Friends.join(server, "081277770002", "Tono Sugiarto", ships = true)
        val activity = ProfileSteps.openProfile().let { ProfileSteps.tapRow(it, R.id.llReferral); ProfileSteps.next(it, ReferralActivity::class.java) }
        idleUntil("the referral page") { activity.findViewById<View>(R.id.flFragmentYourFriend)?.findViewById<View>(R.id.txtCopy)?.isShown == true }
        Jobs.tap(activity.requireViewById<View>(R.id.flFragmentYourFriend).requireViewById(R.id.txtCopy))
        val root = activity.window.decorView
        idleUntil("the friends' bonus") { texts(root, R.id.txtStatus).size == 2 }

        Jobs.tap(Screens.awaitShown(root) { r -> Screens.all(r).firstOrNull { it.id == R.id.lbbFilter && it.isShown && Screens.inWindow(it) } })
        val sheet = Screens.dialog(activity, "FILTER_DIALOG_KEY")
        for (status in listOf("Dicairkan", "Diproses")) {
            Jobs.tap((Screens.text(sheet.requireView(), status).parent as View).findViewById<View>(R.id.cbFilterItem)!!)
        }
        Jobs.tap(sheet.requireView().findViewById<View>(R.id.btnApply)!!)

        idleUntil("the filtered rows") { sheet.dialog?.isShowing != true && texts(root, R.id.txtStatus).sorted() == listOf("Dicairkan", "Diproses") }

        // "Gagal" alone matches nothing: the filter row stays over the empty state, so the page can be filtered again.
        Jobs.tap(Screens.awaitShown(root) { r -> Screens.all(r).firstOrNull { it.id == R.id.lbbFilter && it.isShown && Screens.inWindow(it) } })
        // The first sheet may still be on its way out; the user works in the one that opens now.
        var again: androidx.fragment.app.DialogFragment? = null
        idleUntil("the filter again") {
            again = com.quavivik.services.consumer.testing.Screens.fragments(activity).filterIsInstance<androidx.fragment.app.DialogFragment>()
                .firstOrNull { it.tag == "FILTER_DIALOG_KEY" && it !== sheet && it.dialog?.isShowing == true }
            again != null
        }
        for (status in listOf("Dicairkan", "Diproses", "Gagal")) {
            Jobs.tap((Screens.text(again!!.requireView(), status).parent as View).findViewById<View>(R.id.cbFilterItem)!!)
        }
        assertEquals("Terapkan", again!!.requireView().requireViewById<TextView>(R.id.btnApply).text.toString())
        Jobs.tap(again!!.requireView().findViewById<View>(R.id.btnApply)!!)
        idleUntil("the empty result") { again!!.dialog?.isShowing != true && texts(root, R.id.txtEmptyStateTitle) == listOf("Data Tidak Ditemukan") }
        assertEquals(emptyList<String>(), texts(root, R.id.txtStatus))
        Screens.awaitShown(root) { r -> Screens.all(r).firstOrNull { it.id == R.id.lbbFilter && it.isShown && Screens.inWindow(it) } }
    }

    /** The phone turns with the filter open: the friends' bonus comes back, and the filter, rebuilt without the page's filters, is closed instead of crashing. */
    @Test
    fun filterClosesWhenThePhoneTurns() {
        Friends.join(server, "081277770002", "Tono Sugiarto", ships = true)
        val main = ProfileSteps.openProfile()
        ProfileSteps.tapRow(main, R.id.llReferral)
        val screen = Robolectric.buildActivity(ReferralActivity::class.java,
            com.quavivik.services.consumer.testing.Screens.started(main, ReferralActivity::class.java)).setup().visible()
        val activity = screen.get()
        idleUntil("the referral page") { activity.findViewById<View>(R.id.flFragmentYourFriend)?.findViewById<View>(R.id.txtCopy)?.isShown == true }
        Jobs.tap(activity.requireViewById<View>(R.id.flFragmentYourFriend).requireViewById(R.id.txtCopy))
        val root = activity.window.decorView
        idleUntil("the friend's bonus") { texts(root, R.id.txtStatus).size == 1 }
        Jobs.tap(Screens.awaitShown(root) { r -> Screens.all(r).firstOrNull { it.id == R.id.lbbFilter && it.isShown && Screens.inWindow(it) } })
        Screens.dialog(activity, "FILTER_DIALOG_KEY")

        screen.recreate()
        val turned = screen.get()
        idleUntil("the friend's bonus after the turn") { texts(turned.window.decorView, R.id.txtStatus).size == 1 }
        assertTrue("the filter came back without the page's filters",
            com.quavivik.services.consumer.testing.Screens.fragments(turned).none { it.tag == "FILTER_DIALOG_KEY" })
    }

    /** The connection drops and the user filters the friends' bonus: the lists' loads fail, and the rows of both tabs stop loading under the filter row. */
    @Test
    fun failedListLoadEndsItsLoadingRows() {
        Friends.join(server, "081277770002", "Tono Sugiarto", ships = true)
        val activity = ProfileSteps.openProfile().let { ProfileSteps.tapRow(it, R.id.llReferral); ProfileSteps.next(it, ReferralActivity::class.java) }
        idleUntil("the referral page") { activity.findViewById<View>(R.id.flFragmentYourFriend)?.findViewById<View>(R.id.txtCopy)?.isShown == true }
        Jobs.tap(activity.requireViewById<View>(R.id.flFragmentYourFriend).requireViewById(R.id.txtCopy))
        val root = activity.window.decorView
        idleUntil("the friend's bonus") { texts(root, R.id.txtStatus).size == 1 }
        Jobs.tap(Screens.awaitShown(root) { r -> Screens.all(r).firstOrNull { it.id == R.id.lbbFilter && it.isShown && Screens.inWindow(it) } })
        val sheet = Screens.dialog(activity, "FILTER_DIALOG_KEY")
        Jobs.tap((Screens.text(sheet.requireView(), "Diproses").parent as View).findViewById<View>(R.id.cbFilterItem)!!)

        server.stop()
        Jobs.tap(sheet.requireView().findViewById<View>(R.id.btnApply)!!)
        // Both tabs reload their lists with the filter.
        val pages = com.quavivik.services.consumer.testing.Screens.fragments(activity)
        Jobs.await(pages.filterIsInstance<ReferralBonusDetailInviteeFragment>().single().viewModel.bonusDetailListLiveData) { it.status == Status.ERROR }
        Jobs.await(pages.filterIsInstance<ReferralBonusDetailInviterFragment>().single().viewModel.bonusDetailListLiveData) { it.status == Status.ERROR }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("rows still loading", 0, Screens.all(root).count { it.id == R.id.llShimmerHeader && it.isShown })
        Screens.awaitShown(root) { r -> Screens.all(r).firstOrNull { it.id == R.id.lbbFilter && it.isShown && Screens.inWindow(it) } }
    }
}
