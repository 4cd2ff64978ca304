package com.quavivik.services.consumer.view.bravinia.improvement.summary

import android.view.View
import android.widget.EditText
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementActivity
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.payment.Screens
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.ShadowStackStarts
import com.quavivik.services.consumer.view.shipment.Parcels
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer
import com.quavivik.services.consumer.testing.Screens as Windows

/**
 * J44 for a drop-off: the unpaid drop-off's menu on the PAYMENT tab opens it for editing ("Ubah Pengiriman"); a new
 * weight goes through its receiver and package steps and stays on the summary, and "Bayar Sekarang" sends the edit,
 * which the API server stand-in keeps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStackStarts::class])
class EditDropOffJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Pickups.syncRoutes()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun unpaidDropOffIsEditedFromItsMenu() {
        val booked = Parcels.book("dropoff", "COBLONG, BANDUNG")
        val groupId = booked["group_id"].asString
        val tab = Screens.paymentTab()
        Screens.text(tab.window.decorView, "Rp24.000")
        Jobs.tap(Screens.awaitShown(tab) { it.findViewById<View>(R.id.ivMore) })
        Screens.awaitTrue { shadowOf(tab.application).latestPopupWindow?.isShowing == true }
        Jobs.tap(Screens.text(shadowOf(tab.application).latestPopupWindow.contentView.rootView, "Ubah Pengiriman"))
        val activity = Windows.next(tab, BraviNiaImprovementActivity::class.java)
        val root = activity.window.decorView
        fun <T : View?> view(id: Int): T = @Suppress("UNCHECKED_CAST") (root.findViewById<View>(id) as T)

        // the summary shows the booked receiver and a notice about editing, which the user closes
        Pickups.until { listOf("Rina", "Sari", "Jl. Dago 1").all { it in Pickups.texts(root) } }
        Jobs.tap(Windows.awaitText(activity, "Mengerti"))
        Jobs.tap(view(R.id.ivEdit))
        // its receiver comes first, as booked, with its destination: Lanjut is on without picking it again
        Pickups.until { view<View?>(R.id.tfbReceiverName)?.isShown == true }
        Pickups.until { view<View>(R.id.btnNext).isEnabled }
        assertEquals("COBLONG, BANDUNG", view<EditText>(R.id.edtDestination).text.toString())
        Jobs.tap(view(R.id.btnNext))
        Pickups.until { view<View?>(R.id.edtWeight)?.isShown == true && view<EditText>(R.id.edtWeight).text.toString() == "2" }
        Jobs.type(view(R.id.edtWeight), "3")
        Pickups.until { view<View>(R.id.btnNext).isEnabled }
        Jobs.tap(view(R.id.btnNext))

        // back on the summary the edit stays after the summary's own loads; paying sends it
        fun edited() = Pickups.texts(root).let { it.getOrNull(it.indexOf("Estimasi Total Biaya") + 1) == "Rp36.000" }
        Pickups.until { view<View?>(R.id.btnCheckout)?.isShown == true && edited() }
        UiSteps.settle(2000)
        assertTrue(Pickups.texts(root).toString(), edited())
        Pickups.until { view<View>(R.id.btnCheckout).isEnabled }
        Jobs.tap(view(R.id.btnCheckout))
        // what to know before dropping the parcel, in a sheet: the user has read it
        Windows.waitFor("the need-to-know sheet") { Windows.windows().size > 1 && Windows.windows().last().findViewById<View>(R.id.btnNext)?.isShown == true }
        Jobs.tap(Windows.windows().last().findViewById(R.id.btnNext)!!)

        // the stand-in keeps the changed drop-off and its bill
        Pickups.until { Pickups.shipment(groupId).detailPackage!!.single().grossWeight == 3.0 }
        // the receiver's address stays as typed, with nothing added for the empty address detail
        assertEquals("Jl. Dago 1", Pickups.shipment(groupId).detailPackage!!.single().address)
        assertEquals(36000.0, Bills.load(booked["invoice_id"].asString).amount, 0.5)
    }
}
