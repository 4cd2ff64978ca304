package com.quavivik.services.consumer.view.balance.parcel

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.view.help.home.HelpCenterActivity
import com.quavivik.services.consumer.view.payment.Screens
import com.quavivik.services.consumer.view.profile.ProfileSteps
import com.quavivik.services.consumer.view.shipment.Parcels
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** J86: the profile's Poin row opens the points page: the total, the history's entries, its filter to points spent and an entry's detail, whose Lihat Detail opens the package's tracking. */
@RunWith(RobolectricTestRunner::class)
class ParcelPointJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun historyIsListedAndFilteredToPointsSpent() {
        // A drop-off paid with 500 of the 1,200 points and the balance, as the payment screen charges it.
        val dropOff = Parcels.book("dropoff")
        ServerReads.post("shipment/payment/me/charge", """{"custom_field2":"BALANCE","custom_field3":"${dropOff["invoice_id"].asString}","point":500}""")
        val main = ProfileSteps.openProfile()
        val profile = ProfileSteps.profile(main)!!.requireView()
        Jobs.tap(Screens.awaitShown(profile) { it.findViewById<View>(R.id.clPointSection) })
        val activity = Robolectric.buildActivity(ParcelPointActivity::class.java, Screens.started(main)).setup().visible().get()
        val root = activity.window.decorView

        // The points the stand-in keeps: 1,200 less the 500 spent, and those the payment earned.
        Screens.text(root, "%,d".format(ServerReads.get("shipment/current/parcel-point").asJsonObject["total_point"].asLong).replace(',', '.'))
        Screens.text(root, "+1.200")
        Screens.text(root, "Poin Awal")
        Screens.text(root, "-500")
        // The points spent on the drop-off and those it earned both read as a drop-off.
        Screens.awaitTrue { Screens.all(root).count { it is TextView && it.isShown && it.text.toString() == "Antar ke POS" } == 2 }
        assertTrue("every entry reads Berhasil", Screens.all(root).filterIsInstance<TextView>()
            .filter { it.id == R.id.txtStatus && it.isShown }.let { s -> s.isNotEmpty() && s.all { it.text.toString() == "Berhasil" } })
        assertNull(Screens.withText(root, "Belum Ada Riwayat Poin"))

        Jobs.tap(Screens.awaitShown(root) { it.findViewById<View>(R.id.lbbFilter) })
        val filter = Screens.dialog(activity, "PARCEL_POINT_HISTORY_DIALOG")
        Jobs.tap(Screens.text(filter.requireView(), "Poin Keluar"))
        Jobs.tap(filter.requireView().findViewById<View>(R.id.btnApply)!!)

        Screens.awaitTrue { filter.dialog?.isShowing != true && Screens.withText(root, "+1.200") == null }
        assertNull(Screens.withText(root, "Belum Ada Riwayat Poin"))

        // The entry opens its detail: what it paid for, its status and the FAQ link.
        Jobs.tap(Screens.text(root, "-500"))
        val faq = Screens.awaitShown(root) { it.findViewById<TextView>(R.id.tvCtaToFaq)?.takeIf { v -> v.text.isNotEmpty() } }
        val detail = faq.parent as View
        Screens.text(detail, "Antar ke POS")
        Screens.text(detail.findViewById<View>(R.id.incStatus)!!, "Berhasil")
        // The page's title reads in its bar; the collapsing bar draws none over it.
        val page = UiSteps.current(activity, R.id.fragmentContainer).requireView()
        Screens.text(page.findViewById<Toolbar>(R.id.toolbar)!!, "Detail Poin")
        page.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)!!.let { assertTrue(!it.isTitleEnabled || it.title.isNullOrEmpty()) }
        Jobs.tap(faq)
        assertEquals(HelpCenterActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        // Lihat Detail opens the tracking of the drop-off's package, which the stand-in knows.
        Jobs.tap(Screens.text(detail, "Lihat Detail"))
        val opened = Screens.started(activity)
        assertEquals(Parcels.packageId(dropOff), opened.getStringExtra("ixnoToId"))
        val tracking = Robolectric.buildActivity(IxnoToDetailActivity::class.java, opened).setup().visible()
        Screens.text(tracking.get().window.decorView, "Paket dibuat")
        assertNull(Screens.withText(tracking.get().window.decorView, "Muat Ulang"))
        tracking.pause().stop().destroy()

        // Back closes the detail onto the history, not the points page.
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.awaitTrue { activity.isFinishing || UiSteps.current(activity, R.id.fragmentContainer) is ParcelPointHistoryPagerFragment }
        assertFalse("back closed the points page", activity.isFinishing)
        Screens.text(root, "-500")
    }

    /** The phone turns on the Poin Tertunda tab with its filter open: the tab still lists the delayed points, and the filter, rebuilt empty, is closed. */
    @Test
    fun delayedTabStaysWhenThePhoneTurns() {
        val screen = Robolectric.buildActivity(ParcelPointActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ParcelPointActivity::class.java)).setup().visible()
        val root = screen.get().window.decorView
        Jobs.tap(Screens.text(root, "Poin Tertunda"))
        Screens.text(root, "Cek poin tertundamu")
        Jobs.tap(Screens.awaitShown(root) { r -> Screens.all(r).firstOrNull { it.id == R.id.lbbFilter && Screens.inWindow(it) } })
        Screens.dialog(screen.get(), "PARCEL_POINT_HISTORY_DIALOG")

        screen.recreate()
        Screens.text(screen.get().window.decorView, "Cek poin tertundamu")
        assertTrue("the filter came back empty", com.quavivik.services.consumer.testing.Screens.fragments(screen.get()).none { it.tag == "PARCEL_POINT_HISTORY_DIALOG" })
    }
}
