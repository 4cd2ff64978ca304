package com.quavivik.services.consumer.view.splash

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.balance.BalanceActivity
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.home.HomeFragment
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.notification.NotificationActivity
import com.quavivik.services.consumer.view.payment.Screens.awaitTrue
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodActivity
import com.quavivik.services.consumer.view.payment.pager.PaymentPagerFragment
import com.quavivik.services.consumer.view.profile.ProfileFragment
import com.quavivik.services.consumer.view.shipment.IxnoToViewHolder
import com.quavivik.services.consumer.view.shipment.Parcels
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailActivity
import com.quavivik.services.consumer.view.shipment.pager.ShipmentPagerFragment
import com.quavivik.services.consumer.view.shipment.search.keyword.SearchByKeywordShipmentActivity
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
 * The main screen of a signed-in user, as the login screen opens it: each of the four tabs shows its content when
 * tapped, and the actions of its content open the screens they name.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private lateinit var server: ApiServer

    @Before
    fun start() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun eachTabShowsItsContent() {
        val main = openMain()
        val tabs = listOf(
            R.id.navTrack to ShipmentPagerFragment::class.java,
            R.id.navPayment to PaymentPagerFragment::class.java,
            R.id.navAccount to ProfileFragment::class.java,
            R.id.navHome to HomeFragment::class.java
        )
        for ((item, type) in tabs) {
            Jobs.tap(main.findViewById<View>(item)!!)
            settle(main)
            // TRACK's tour comes on its first visit, once its flag is read.
            finishTour(main, due = item == R.id.navTrack)
            val content = content(main)
            assertEquals(type, content.javaClass)
            val view = content.requireView()
            assertTrue("${type.simpleName} is not shown", view.isShown && view.height > 0)
        }
        finishTour(main)
        Jobs.tap(main.findViewById<View>(R.id.navAccount)!!)
        settle(main)
        val name = content(main).requireView().findViewById<TextView>(R.id.txtUserName)!!
        awaitTrue { name.text.isNotEmpty() }
        assertTrue(name.isShown)
        // The tab, made anew, loads its balance and monthly report beside the name: the stand-in stays up until they have come.
        val profile = (content(main) as ProfileFragment).profileViewModel
        awaitTrue { listOf(profile.balanceState.value, profile.monthlyReportState.value).all { it != null && it.status != Status.LOADING } }
    }

    @Test
    fun tabActionsOpenTheScreensTheyName() {
        Parcels.book("dropoff")
        val main = openMain()
        finishTour(main)
        val home = content(main).requireView()
        // The tour leaves home scrolled down to its last target; the user scrolls back to the top.
        home.findViewById<View>(R.id.svContent)!!.scrollTo(0, 0)
        assertStarts(main, NotificationActivity::class.java) { Jobs.tap(home.findViewById(R.id.imgNotification)!!) }
        assertStarts(main, BalanceActivity::class.java) { Jobs.tap(home.findViewById(R.id.llBalanceSection)!!) }
        assertStarts(main, SearchByKeywordShipmentActivity::class.java) { Jobs.tap(home.findViewById(R.id.clSearchOrScan)!!) }

        Jobs.tap(main.findViewById<View>(R.id.navTrack)!!)
        settle(main)
        finishTour(main, due = true)
        // The booked parcel's card, under "Paket Dalam Perjalanan", below the ongoing drop-off's card.
        assertStarts(main, IxnoToDetailActivity::class.java) { Jobs.tap(awaitRow(main, R.id.pageContentView, IxnoToViewHolder::class.java)) }

        Jobs.tap(main.findViewById<View>(R.id.navPayment)!!)
        settle(main)
        finishTour(main)
        val bill = awaitRow(main, R.id.rvPayments)
        assertStarts(main, PaymentMethodActivity::class.java) { Jobs.tap(bill.findViewById(R.id.btnPay)!!) }
    }

    /** The main screen as the login screen opens it once the user has signed in. */
    private fun openMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        awaitTrue { main.findViewById<ViewPager>(R.id.vpMain)!!.adapter != null }
        // A first run asks the privacy consent in a dialog over home: the user agrees.
        Jobs.tap(Screens.awaitText(main, "Setuju"))
        // A first run's home tour comes once home has read its flag and loaded.
        finishTour(main, due = true)
        return main
    }

    /** Runs the frames that the pager's move to the tapped tab is drawn in (Robolectric draws none by itself). */
    private fun settle(main: MainActivity) {
        val pager = main.findViewById<ViewPager>(R.id.vpMain)!!
        awaitTrue { pager.computeScroll(); pager.scrollX == pager.currentItem * pager.width }
    }

    /** [tap] opens [screen]; a tap that starts nothing (a list laid out anew under the finger) is made again, as a user does. */
    private fun assertStarts(main: MainActivity, screen: Class<*>, tap: () -> Unit) {
        shadowOf(main).clearNextStartedActivities()
        var tries = 0
        awaitTrue { (shadowOf(main).peekNextStartedActivity() != null).also { if (!it && tries++ % 40 == 0) tap() } }
        assertEquals(screen.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    /** The last row of the shown tab's list [id], once the list has come from the server (with a row of [type]). */
    private fun awaitRow(main: MainActivity, id: Int, type: Class<*> = RecyclerView.ViewHolder::class.java): View {
        var rows: RecyclerView? = null
        fun lists() = shown(content(main).requireView()).filterIsInstance<RecyclerView>().filter { it.id == id }
        fun x(list: RecyclerView) = IntArray(2).also { list.getLocationInWindow(it) }[0]
        try {
            awaitTrue {
                // The list the user sees: a pager's other pages lie beside the window.
                rows = lists().firstOrNull {
                    it.childCount > 0 && x(it) >= 0 && x(it) < main.window.decorView.width &&
                        type.isInstance(it.getChildViewHolder(it.getChildAt(it.childCount - 1)))
                }
                rows != null
            }
        } catch (e: AssertionError) {
            throw AssertionError("no ${type.simpleName} row last within 30 s; shown lists: " + lists().map { r ->
                "x ${x(r)}, ${r.adapter?.itemCount} items, rows " + (0 until r.childCount).map { r.getChildViewHolder(r.getChildAt(it)).javaClass.simpleName }
            }, e)
        }
        return rows!!.getChildAt(rows!!.childCount - 1)
    }

    /** The fragment the shown tab's navigation host holds. */
    private fun content(main: MainActivity): Fragment {
        val pager = main.findViewById<ViewPager>(R.id.vpMain)!!
        val tab = (pager.adapter as FragmentStatePagerAdapter).instantiateItem(pager, pager.currentItem) as Fragment
        val host = tab.childFragmentManager.primaryNavigationFragment as NavHostFragment
        awaitTrue { host.childFragmentManager.primaryNavigationFragment?.view != null }
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Goes through the first-run tours that lie over the screen, as the user does: each step's message shows half a
     * second after the tour's overlay (a clickable layer beside the screen's content); the user skips it, or goes on
     * where a step has no skip.
     */
    private fun finishTour(main: MainActivity, due: Boolean = false) {
        val buttons = listOf(R.string.general_button_skip, R.string.general_button_next, R.string.general_button_finish).map { main.getString(it) }
        val content = main.findViewById<View>(android.R.id.content)!!
        fun overlay() = shown(main.window.decorView).firstOrNull { it is android.widget.RelativeLayout && it.isClickable && !shown(content).contains(it) }
        if (due) awaitTrue { overlay() != null }
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            val overlay = overlay() ?: return
            val texts = shown(overlay).filterIsInstance<TextView>()
            buttons.firstNotNullOfOrNull { label -> texts.firstOrNull { it.text.toString() == label } }?.let { Jobs.tap(it) }
        }
    }

    private fun shown(view: View): List<View> = if (!view.isShown) emptyList() else
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())
}
