package com.quavivik.services.consumer.view.balance

import android.view.View
import android.widget.ImageButton
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.view.balance.detail.poin.transaction.DetailTransactionFragment
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.payment.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J82: the balance page, as home's balance tile opens it: balance, points and the history, the COD payout's detail, the history filtered to money out. */
@RunWith(RobolectricTestRunner::class)
class BalanceViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun balancePointsAndFilteredHistory() {
        // A pickup paid with the balance: 50,000 in, 24,000 out.
        Bills.pay(Bills.open(kg = 2))
        val activity = openBalance()
        val root = activity.window.decorView
        Screens.text(root, "Rp26.000")
        val points = activity.findViewById<TextSwitcher>(R.id.tsTotalParcelPoint)!!
        // The points the stand-in keeps (1,200 and those the payment earned), as the tile writes them.
        val kept = ServerReads.get("shipment/current/parcel-point").asJsonObject["total_point"].asLong
        Screens.awaitTrue { (points.currentView as? TextView)?.text?.toString() == "%,d".format(kept).replace(',', '.') }
        // The entries, scrolled to as a finger would: each reads Berhasil.
        val list = activity.findViewById<RecyclerView>(R.id.rvBalanceHistory)!!
        for (entry in listOf("-Rp24.000", "+Rp50.000")) {
            Screens.awaitTrue { Screens.withText(root, entry)?.let { inList(list, it) } == true || run { list.scrollBy(0, 200); false } }
            assertTrue("$entry reads Berhasil", statuses(root).isNotEmpty() && statuses(root).all { it == "Berhasil" })
        }
        list.scrollToPosition(0)

        Jobs.tap(Screens.awaitShown(root) { it.findViewById<View>(R.id.lbbFilter) })
        val filter = Screens.dialog(activity, "DATE_FILTER_DIALOG")
        Jobs.tap(Screens.text(filter.requireView(), "Uang Keluar"))
        Jobs.tap(filter.requireView().findViewById<View>(R.id.btnApply)!!)

        // The filtered history is a load of its own; until it comes the list keeps the entries it held.
        val page = UiSteps.current(activity, R.id.contentFragment) as BalanceFragment
        Screens.awaitTrue { filter.dialog?.isShowing != true && page.viewModel.balanceHistory.value?.status == Status.SUCCESS &&
            !list.isLayoutRequested && Screens.withText(root, "-Rp24.000") != null }
        // Money out only: scrolled to its end, the list holds no money in.
        while (list.canScrollVertically(1)) {
            assertNull(Screens.withText(root, "+Rp50.000"))
            list.scrollBy(0, 200)
            Screens.awaitTrue { true }
        }
        assertNull(Screens.withText(root, "+Rp50.000"))
    }

    @Test
    fun codPayoutOpensItsDetail() {
        val activity = openBalance()
        val root = activity.window.decorView
        // The seed's COD payout opens its own detail, not a payment page.
        Jobs.tap(Screens.text(root, "+Rp50.000"))
        Screens.awaitTrue { UiSteps.current(activity, R.id.contentFragment) is DetailTransactionFragment }
        Screens.text(UiSteps.current(activity, R.id.contentFragment).requireView(), "+Rp50.000")
        // The app bar's up button, then the system back, each close the detail onto the list.
        fun backToList(how: String) {
            Screens.awaitTrue { activity.isFinishing || UiSteps.current(activity, R.id.contentFragment) is BalanceFragment }
            assertFalse("$how closed the balance page", activity.isFinishing)
        }
        Jobs.tap(activity.findViewById<Toolbar>(R.id.toolbar)!!.children.first { it is ImageButton })
        backToList("up")
        Jobs.tap(Screens.text(root, "+Rp50.000"))
        Screens.awaitTrue { UiSteps.current(activity, R.id.contentFragment) is DetailTransactionFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        backToList("back")
        Screens.text(root, "+Rp50.000")
    }

    @Test
    fun filterThatFindsNothingCanBeUndone() {
        val activity = openBalance()
        val root = activity.window.decorView
        Screens.text(root, "+Rp50.000")
        // The filter row names the list it filters.
        assertEquals("Riwayat Saldo", UiSteps.near<TextView>(Screens.text(root, "Filter"), R.id.txtTitle).text.toString())
        // The seed holds money in only: money out finds nothing, and the filter row stays above the empty state to undo it.
        fun filter(type: String) {
            Jobs.tap(Screens.text(root, "Filter"))
            val sheet = Screens.dialog(activity, "DATE_FILTER_DIALOG")
            Jobs.tap(Screens.text(sheet.requireView(), type))
            Jobs.tap(sheet.requireView().findViewById<View>(R.id.btnApply)!!)
            Screens.awaitTrue { sheet.dialog?.isShowing != true }
        }
        filter("Uang Keluar")
        Screens.text(root, "Belum ada riwayat saldo")
        filter("Uang Keluar")
        Screens.text(root, "+Rp50.000")
    }

    private fun inList(list: RecyclerView, view: View): Boolean {
        val at = IntArray(2).also { view.getLocationInWindow(it) }[1]
        val top = IntArray(2).also { list.getLocationInWindow(it) }[1]
        return at >= top && at + view.height <= top + list.height
    }

    /** The statuses the shown entries read. */
    private fun statuses(root: View) = Screens.all(root).filterIsInstance<TextView>()
        .filter { it.id == R.id.txtStatus && it.isShown && it.text.isNotBlank() }.map { it.text.toString() }

    /** Home's balance tile opens the balance page. */
    private fun openBalance(): BalanceActivity {
        val main = Screens.home()
        Jobs.tap(Screens.awaitShown(main) { it.findViewById<View>(R.id.llBalanceSection) })
        return Robolectric.buildActivity(BalanceActivity::class.java, Screens.started(main)).setup().visible().get()
    }
}
