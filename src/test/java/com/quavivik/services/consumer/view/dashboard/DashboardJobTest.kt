package com.quavivik.services.consumer.view.dashboard

import android.content.Intent
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.testing.view
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/** J118: the sender dashboard's tabs summarise the user's shipments and ledger of the period and channel the user filters. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // real text sizes, so the bars lie where a user sees them
class DashboardJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun tabsSummariseTheUsersShipmentsAndLedger() {
        com.quavivik.services.consumer.testing.Screens.dropOff("Bandung", 2)
        // The user has been through the dashboard's first-visit tour before; the profile's dashboard row starts it so.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.quavivik.services.consumer", android.content.Context.MODE_PRIVATE)
            .edit().putBoolean("KEY_HAS_TOUR_BEEN_SHOW_DASHBOARD", true).commit()
        val activity = Robolectric.buildActivity(DashboardActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java))
            .setup().visible().get()
        val root = activity.window.decorView
        UiSteps.waitFor("the shipment tab") { "1 resi" in UiSteps.texts(root) }
        // the "Memuat..." dialog closes once the tab has loaded
        UiSteps.waitFor("the loading dialog to close") { com.quavivik.services.consumer.testing.Screens.windows().none { it !== root && it.isShown } }
        // the title shows in the toolbar, and the day's bar grows within the daily card
        val title = UiSteps.withText(root, "Dashboard")
        assertTrue("the title lies outside the toolbar", title.height > 0 && UiSteps.box(activity.view(R.id.toolbar)).contains(UiSteps.box(title)))
        UiSteps.waitFor("the day's bar") { activity.view<android.view.View>(R.id.rvDailyReceipt).let { rv -> rv.isShown && (rv as android.view.ViewGroup).childCount > 0 } }
        val day = (activity.view<android.view.ViewGroup>(R.id.rvDailyReceipt)).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.view<android.view.View>(R.id.vBar).isShown } }
        val bar = UiSteps.box(day.view(R.id.vBar))
        assertTrue("the bar spills out of its day's column or the daily card", bar.height() > 0 && UiSteps.box(day.view(R.id.clDailyShipmentItem)).contains(bar)
            && UiSteps.box(activity.view(R.id.cvDailyShipment)).contains(bar) && bar.bottom <= UiSteps.box(day.view(R.id.txtDate)).top)
        // the user filters the period and the channel: the last 30 days, sent through agents
        Jobs.tap(UiSteps.withText(root, "Filter"))
        UiSteps.waitFor("the filter sheet") { UiSteps.dialog().findViewById<android.view.View?>(R.id.btnApply)?.isShown == true }
        val filter = UiSteps.dialog().window!!.decorView
        Jobs.tap(UiSteps.withText(filter, "30 Hari Terakhir"))
        Jobs.tap(UiSteps.withText(filter, "Agen"))
        Jobs.tap(UiSteps.dialog().view(R.id.btnApply))
        // the user's drop-off was booked in the app: none came through agents
        UiSteps.waitFor("the filtered shipment tab") { "Pengiriman dari Agen" in UiSteps.texts(root) && Dashboards.shipmentTotal(activity) == "0" }
        // the tab tells so in place of its cards, in the window
        val empty = UiSteps.withText(root, "Belum ada paket yang kamu kirim dari saluran ini pada periode yang dipilih.")
        assertTrue("the empty state has no size or lies below the window", empty.height > 0 && IntArray(2).also { empty.getLocationInWindow(it) }[1] < root.height)
        assertFalse("the cards still show", "1 resi" in UiSteps.texts(root))
        Jobs.tap(UiSteps.withText(root, "Filter"))
        UiSteps.waitFor("the filter sheet") { UiSteps.dialog().findViewById<android.view.View?>(R.id.btnApply)?.isShown == true }
        Jobs.tap(UiSteps.withText(UiSteps.dialog().window!!.decorView, "Aplikasi"))
        Jobs.tap(UiSteps.dialog().view(R.id.btnApply))
        UiSteps.waitFor("the shipment tab of the app") { "Pengiriman dari Aplikasi" in UiSteps.texts(root) && Dashboards.shipmentTotal(activity) == "1" }
        Jobs.tap(UiSteps.withText(root, "Performa"))
        UiSteps.waitFor("the performance tab") { "Dalam Proses" in UiSteps.texts(root) }
        Jobs.tap(UiSteps.withText(root, "Transaksi"))
        UiSteps.waitFor("the transaction tab") { "Rp50.000" in UiSteps.texts(root) }
        // the tab's other loads (its totals and top recipients) end before the stand-in stops
        UiSteps.waitFor("the tabs' loads to end") { !Dashboards.loading(activity) }
        // nothing the user sent in the period is paid yet: the tab reads Rp0 under its total's label, in the window, and no daily card
        val label = UiSteps.box(UiSteps.withText(root, "Total Ongkir"))
        val total = UiSteps.box(activity.view(R.id.txtTotalShippingCost))
        assertTrue("the total of ongkir has no size or lies apart from its label", label.height() > 0 && total.height() > 0 && total.top >= label.bottom && total.bottom < root.height
            && activity.view<android.widget.TextView>(R.id.txtTotalShippingCost).text.toString() == "Rp0")
        assertFalse("the empty daily card still shows", activity.view<android.view.View>(R.id.cvDailyReport).isShown)
        // the payment section names each row beside its amount: nothing paid through other means either
        val others = UiSteps.withText(root, "Pembayaran Lainnya")
        val paid = UiSteps.near<android.widget.TextView>(others, R.id.txtFirstRowAmount)
        assertTrue("the payment row's amount has no size or lies apart from its label", UiSteps.box(others).let { l -> UiSteps.box(paid).let { a -> l.height() > 0 && a.height() > 0 && a.left >= l.right && a.top < l.bottom && a.bottom > l.top } }
            && paid.text.toString() == "Rp0")
    }
}
