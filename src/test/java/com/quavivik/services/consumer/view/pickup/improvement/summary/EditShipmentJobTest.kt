package com.quavivik.services.consumer.view.pickup.improvement.summary

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.testing.pressBack
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.payment.Screens
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsActivity
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodActivity
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.ShadowStackStarts
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import com.quavivik.services.consumer.view.shipment.Parcels
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * J44: an unpaid pickup's menu on the PAYMENT tab opens it for editing ("Ubah Pengiriman"); a new receiver name and
 * weight go through its screens and stay on the summary, "Bayar Sekarang" sends the edit and opens its bill, which the
 * user pays; the API server stand-in keeps the changed shipment, paid.
 */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStackStarts::class])
class EditShipmentJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Pickups.syncRoutes()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Taps the view that [target] finds and returns the screen of [type] that [from] starts. A page takes the tap once
     * its loads have answered; until the screen starts, the user taps again now and then.
     */
    private fun tapUntilStarted(from: android.app.Activity, type: Class<*>, target: () -> View): Intent {
        var intent: Intent? = null
        UiSteps.tapUntil("${type.simpleName} to start", target) {
            intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        return intent!!
    }

    /** The booked pickup's menu on the PAYMENT tab, "Ubah Pengiriman": its summary opens for editing. */
    private fun editFromMenu(): PickupImprovementActivity {
        val tab = Screens.paymentTab()
        Screens.text(tab.window.decorView, "Rp24.000")
        Jobs.tap(Screens.awaitShown(tab) { it.findViewById<View>(R.id.ivMore) })
        Screens.awaitTrue { shadowOf(tab.application).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(tab.application).latestPopupWindow
        Jobs.tap(Screens.text(popup.contentView.rootView, "Ubah Pengiriman"))
        return com.quavivik.services.consumer.testing.Screens.next(tab, PickupImprovementActivity::class.java)
    }

    @Test
    fun unpaidPickupIsEditedFromItsMenu() {
        val booked = Parcels.book("pickup")
        val groupId = booked["group_id"].asString
        val activity = editFromMenu()
        val root = activity.window.decorView
        fun <T : View?> view(id: Int): T = root.findViewById<View>(id) as T

        // the summary shows the booked sender and receiver; its edit leads through the receiver and package steps
        Pickups.until { listOf("Rina", "Sari", "Jl. Dago 1").all { it in Pickups.texts(root) } }
        Jobs.tap(view(R.id.ivEdit))
        Pickups.until { view<View?>(R.id.tfbReceiverName)?.isShown == true }
        Jobs.type(view<View>(R.id.tfbReceiverName).findViewById<EditText>(R.id.edtContent)!!, "Sari Dewi")
        Pickups.until { view<View>(R.id.btnNext).isEnabled }
        Pickups.closeDropDown(view(R.id.edtDestination))
        Jobs.tap(view(R.id.btnNext))
        Pickups.until { view<View?>(R.id.edtWeight)?.isShown == true && view<EditText>(R.id.edtWeight).text.toString() == "2" }
        // once priced, the step shows its COD notice in a sheet over it: the user closes it
        Jobs.tap(com.quavivik.services.consumer.testing.Screens.awaitText(activity, "Mengerti"))
        // the booking named no category: the user picks one and types the new weight
        Jobs.tap(view(R.id.llOtherCommodity))
        Pickups.pickCategory(activity, "Dokumen")
        Jobs.type(view(R.id.edtWeight), "3")
        // the step takes "Lanjut" once the new weight is priced
        Pickups.until { view<View>(R.id.btnNext).isEnabled && "Rp36.000" in Pickups.texts(root) }
        Jobs.tap(view(R.id.btnNext))

        // back on the summary the edit stays; paying sends it and opens the bill, which the user pays
        fun edited() = Pickups.texts(root).let { "Sari Dewi" in it && it.getOrNull(it.indexOf("Estimasi Total Biaya") + 1) == "Rp36.000" }
        Pickups.until { view<View?>(R.id.btnPay)?.isShown == true && edited() }
        // the summary's own loads end within a second of its showing: the edit is still there after them
        UiSteps.settle(2000)
        assertTrue(Pickups.texts(root).toString(), edited())
        val bill = Robolectric.buildActivity(PaymentDetailsActivity::class.java, tapUntilStarted(activity, PaymentDetailsActivity::class.java) { view(R.id.btnPay) }).setup().visible().get()
        Screens.text(bill.window.decorView, "Rp36.000")
        // the bill has no method yet: the user picks one
        val method = Robolectric.buildActivity(PaymentMethodActivity::class.java, tapUntilStarted(bill, PaymentMethodActivity::class.java) { Screens.text(bill.window.decorView, "Pilih") }).setup().visible().get()
        val toast = method.getString(R.string.voucher_successfully_redeemed_automatically)
        Jobs.tap(Screens.awaitShown(method) { v -> v.findViewById<View>(R.id.txtPay)?.takeIf { it.isEnabled && Screens.withText(v, toast) == null } })
        // the Saldo pays it, after the PIN
        Screens.typePin(method, Screens.pin(method))

        // the stand-in keeps the changed shipment, paid
        Pickups.until { Bills.load(booked["invoice_id"].asString, "PAID").statusId == PaymentStatus.PAID }
        assertEquals("Sari Dewi", Pickups.shipment(groupId).detailPackage!!.single().recipientName)
        assertEquals(3.0, Pickups.shipment(groupId).detailPackage!!.single().grossWeight!!, 0.001)
    }

    /**
     * The summary's "Tambah Paket" opens an empty receiver step; the system back there leaves no extra shipment behind and
     * the booked one as it was.
     */
    @Test
    fun backFromAnAddedReceiverLeavesNoShipment() {
        Parcels.book("pickup")
        val activity = editFromMenu()
        val root = activity.window.decorView
        fun rows() = root.findViewById<RecyclerView>(R.id.rvReceiverAndPackage)!!.let { list -> (0 until list.childCount).count { list.getChildAt(it).isShown } }
        Pickups.until { root.findViewById<View>(R.id.btnPay)?.isShown == true && "Sari" in Pickups.texts(root) && rows() == 1 }
        Jobs.tap(Pickups.shown(root, "Tambah Paket"))
        Pickups.until { root.findViewById<View>(R.id.tfbReceiverName)?.isShown == true }
        activity.pressBack()
        Pickups.until { root.findViewById<View>(R.id.btnPay)?.isShown == true && root.findViewById<View>(R.id.tfbReceiverName) == null }
        UiSteps.settle(2000)
        // the booked receiver's row alone, its total unchanged
        assertTrue(Pickups.texts(root).toString(), rows() == 1 && Pickups.texts(root).containsAll(listOf("Sari", "Jl. Dago 1", "Rp24.000")))
    }
}
