package com.quavivik.services.consumer.view.shipment.list

import android.view.View
import android.widget.TextView
import app.util2.ScheduleUtils
import datetime.DateFormatter
import java.time.LocalDate
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.shipment.Parcels
import com.quavivik.services.consumer.view.shipment.Screens
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailActivity
import com.quavivik.services.consumer.view.shipment.detail.pickup.ShipmentDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.ApiServer
import com.quavivik.services.consumer.testing.Screens as Windows

/** J57: TRACK › Berlangsung › Dari Saya lists the signed-in user's ongoing shipments and packages; a package opens its tracking, a card its group. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text sizes, so the rows lie where a user sees them
class ShipmentListViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun listsOngoingShipmentsAndPackages() {
        val pickup = Parcels.book("pickup")
        val dropOff = Parcels.book("dropoff")
        val main = Screens.openTrack()
        val decor = main.window.decorView
        // The groups' cards, newest first (the pickup still to be paid), then their packages (they come in parts).
        val cards = listOf("Antar ke POS", "ID Grup: ${dropOff["group_id"].asString}",
            "Penjemputan Reguler", "ID Grup: ${pickup["group_id"].asString}", "Menunggu pembayaran", Parcels.packageId(dropOff))
        Screens.until("the ongoing rows") { Screens.shown(decor, R.id.pageContentView).singleOrNull()?.let { Screens.texts(it).containsAll(cards) } == true }
        val list = Screens.shown(decor, R.id.pageContentView).single()

        Screens.tapText(list, Parcels.packageId(dropOff))
        val tracking = Screens.started(main)
        assertEquals(IxnoToDetailActivity::class.java.name, tracking.component!!.className)
        assertEquals(Parcels.packageId(dropOff), tracking.getStringExtra("ixnoToId"))

        // The drop-off's card (its parcel still to be taken to the POS) opens the group's detail.
        Screens.tapText(list, "Antar ke POS")
        val detail = Screens.started(main)
        assertEquals(ShipmentDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(dropOff["group_id"].asString, detail.getStringExtra("groupId"))
    }

    /** J57, J58: the list's Filter sheet; the shipment type and the product type chosen there decide the packages the stand-in lists. */
    @Test
    fun filterChoosesThePackagesListed() {
        val packageId = Parcels.packageId(Parcels.book("dropoff"))
        val main = Screens.openTrack()
        val decor = main.window.decorView
        Screens.until("the package row") { Screens.withText(decor, packageId) != null }

        fun filter(vararg options: String) {
            Jobs.tap(Screens.shown(decor, R.id.lbbFilter).single())
            options.forEach { Jobs.tap(Windows.awaitText(main, it)) }
            Jobs.tap(Windows.awaitText(main, main.getString(R.string.shipment_list_filter_apply)))
        }
        filter("Jemput Paket")
        Windows.awaitText(main, main.getString(R.string.shop_search_empty_result_message))
        assertEquals(null, Screens.withText(decor, packageId))
        // the pickup type taken off again, and Regpack, the drop-off's product, chosen
        filter("Jemput Paket", "Regpack")
        Screens.until("the Regpack drop-off") { Screens.withText(decor, packageId) != null }
    }

    /** J57: a cancelled group is no ongoing shipment: Berlangsung shows the booked drop-off's card but not the cancelled pickup's. */
    @Test
    fun cancelledGroupIsNotListedAsOngoing() {
        val cancelled = Parcels.book("pickup")
        Parcels.cancel(cancelled)
        val dropOff = Parcels.book("dropoff")
        val main = Screens.openTrack()
        val decor = main.window.decorView
        Screens.until("the drop-off's card") { Screens.withText(decor, "ID Grup: ${dropOff["group_id"].asString}") != null }
        assertEquals(null, Screens.withText(decor, "ID Grup: ${cancelled["group_id"].asString}"))
    }

    /** J57: the Filter sheet's "Pilih Tanggal" opens the calendar; two days picked there show as the sheet's range, and the list keeps the packages booked in it. */
    @Test
    fun dateRangeChoosesThePackagesListed() {
        val packageId = Parcels.packageId(Parcels.book("dropoff"))
        val main = Screens.openTrack()
        val decor = main.window.decorView
        Screens.until("the package row") { Screens.withText(decor, packageId) != null }

        Jobs.tap(Screens.shown(decor, R.id.lbbFilter).single())
        Jobs.tap(Windows.awaitText(main, main.getString(R.string.filter_date_choose)))
        val sheet = Windows.awaitText(main, main.getString(R.string.shipment_list_filter_apply)).rootView
        Jobs.tap(sheet.requireViewById(R.id.txtSelectedTransactionDate))
        // two days before today, in this month's page or, early in a month, at the end of the last month's
        val today = LocalDate.now()
        val days = if (today.dayOfMonth > 2) listOf(today.minusDays(2), today.minusDays(1)) else
            today.withDayOfMonth(1).minusDays(1).let { listOf(it.minusDays(1), it) }
        val picker = Windows.awaitText(main, main.getString(R.string.date_picker_choose_button)).rootView
        if (days[0].month != today.month) {
            Jobs.tap(picker.requireViewById(R.id.imgChevronUp))
            Screens.until("the last month's page") {
                Screens.settle(picker)
                Screens.shown(picker, R.id.txtDay).any { (it as TextView).text.toString() == days[1].dayOfMonth.toString() }
            }
        }
        days.forEach { day ->
            Jobs.tap(Screens.shown(picker, R.id.txtDay).first { (it as TextView).text.toString() == day.dayOfMonth.toString() })
        }
        Jobs.tap(picker.requireViewById(R.id.btnChoose))

        val range = days.map { ScheduleUtils.formatDate(DateFormatter.toDate(it), "dd MMM yyyy") }
        val field = sheet.requireViewById<TextView>(R.id.txtSelectedTransactionDate)
        Screens.until("the picked range in the sheet") { range.all { it in field.text.toString() } }
        Jobs.tap(Windows.awaitText(main, main.getString(R.string.shipment_list_filter_apply)))
        Windows.awaitText(main, main.getString(R.string.shop_search_empty_result_message))
        assertEquals(null, Screens.withText(decor, packageId))
    }
}
