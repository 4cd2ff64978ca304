package com.quavivik.services.consumer.view.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.balance.BalanceActivity
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementActivity
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.shipment.detail.pickup.ShipmentDetailActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J16, J18, J19 on the home tab of the signed-in main screen, after the first-run tour is skipped. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun openHome(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        Jobs.tap(Screens.awaitText(main, "Setuju"))
        Jobs.tap(Screens.awaitText(main, "Lewati"))
        return main
    }

    /** J16: greeting, balance and points, membership level, menus and banners; the balance tile opens the balance. */
    @Test
    fun dashboardShowsTheAccount() {
        val main = openHome()
        for (text in listOf("Hai, Budi Santoso", "Rp50.000", "1.200", "BASIC", "Drop Paket", "Diskon 10% ongkir dengan kode HEMAT10")) {
            Screens.awaitText(main, text)
        }
        Jobs.tap(main.findViewById(R.id.llBalanceSection)!!)
        Screens.started(main, BalanceActivity::class.java)
        HomeLoads.awaitEnded(main)
    }

    /**
     * J18, J19: the last shipment reorders; two booked drop-offs show in the ongoing bar, which reads the first one's
     * package count; its sheet lists both, one under the other above its "Lihat Semua", and opens the one tapped.
     */
    @Test
    fun ongoingBarAndLastShipment() {
        Screens.dropOff("Bandung", 2)
        Screens.dropOff("Surabaya", 3)
        val main = openHome()
        Screens.tapMidScreen(Screens.awaitText(main, "Siti - BANDUNG"))
        val reorder = Screens.started(main, BraviNiaImprovementActivity::class.java)
        assertTrue(reorder.hasExtra("REORDER_DETAIL_DATA"))

        val bar = main.findViewById<View>(R.id.vOngoingShipment)!!
        Screens.waitFor("the ongoing bar") { bar.isShown }
        Screens.awaitText(main, "Total 1 paket")
        // home's content ends where the bar starts, so its last links are not under the bar
        val content = main.findViewById<View>(R.id.svContent)!!
        fun y(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        assertTrue("home's content goes on under the ongoing bar", y(content) + content.height <= y(bar))
        Jobs.tap(bar)
        var rows: List<TextView> = emptyList()
        Screens.waitFor("both rows in the sheet") {
            rows = texts(Screens.windows().last()).filter { it.text.startsWith("ID Grup: ") }
            rows.size == 2
        }
        val seeAll = Screens.awaitText(main, "Lihat Semua")
        fun top(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        assertTrue("the rows lie one under the other", top(rows[1]) >= top(rows[0]) + rows[0].height)
        assertTrue("\"Lihat Semua\" lies below the rows", top(seeAll) >= top(rows[1]) + rows[1].height)
        val second = rows[1].text.toString().removePrefix("ID Grup: ")
        Jobs.tap(rows[1])
        val detail = Screens.started(main, ShipmentDetailActivity::class.java).extras!!
        assertTrue("the detail of $second opens", detail.keySet().any { detail.get(it).toString().contains(second) })
        HomeLoads.awaitEnded(main)
    }

    /** J18: an ongoing shipment whose invoice comes without a status still reads for the ongoing bar, with no status. */
    @Test
    fun ongoingInvoiceWithoutStatusReads() {
        val invoice = app.mapper.OngoingShipmentHomeInvoiceMapper().map(
            com.quavivik.services.consumer.data.shipment.entity.OngoingShipmentHomeInvoiceResponse(
                invoiceId = "INV1", amount = 15000.0, amountBase = 15000.0, statusId = null, createdAt = "2024-01-31T10:15:00Z",
                expiredAt = null, initiatedAt = null, finishedAt = null, reminderStatus = "NONE", reminderAt = null,
                paymentMethod = null, invoiceType = "PACKAGE"
            )
        )
        assertTrue(invoice.invoiceId == "INV1" && invoice.statusId == null)
    }

    /** The shown text views under [root]. */
    private fun texts(root: View): List<TextView> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
