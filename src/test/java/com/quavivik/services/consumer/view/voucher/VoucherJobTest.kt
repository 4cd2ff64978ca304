package com.quavivik.services.consumer.view.voucher

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * J89-J91 on the voucher page as the PROMOTION notification opens it: the user's vouchers are listed, a wrong
 * public code is refused in the code sheet and a right one is added to the list, a voucher's "Pakai" leads to
 * choosing a transaction, and the history tab opens.
 */
@RunWith(RobolectricTestRunner::class)
class VoucherJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun idleUntil(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError("$what did not come within 30 s")
    }

    private fun allFragments(fm: androidx.fragment.app.FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    private fun shownNames(list: RecyclerView): List<String> = (0 until list.childCount).mapNotNull {
        list.getChildAt(it).findViewById<TextView>(R.id.txtVoucherName)?.takeIf { v -> v.isShown }?.text?.toString()
    }

    private fun dialog(activity: FragmentActivity): DialogFragment =
        allFragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>().first { it.tag == "ADD_PUBLIC_VOUCHER_DIALOG" }

    @Test
    fun vouchersListedPublicCodeRedeemedAndHistoryOpens() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VoucherActivity::class.java)
        val activity = Robolectric.buildActivity(VoucherActivity::class.java, intent).setup().visible().get()
        var list: RecyclerView? = null
        idleUntil("the voucher list") {
            list = activity.window.decorView.findViewsWithId(R.id.rvVoucherList)
            list?.let { shownNames(it).isNotEmpty() } == true
        }
        assertEquals(listOf("Potongan Ongkir Rp5.000"), shownNames(list!!))

        Jobs.tap(activity.requireViewById(R.id.btnRedeemPublicVoucher))
        val sheet = dialog(activity).requireView()
        Jobs.type(sheet.requireViewById(R.id.edtVoucherCode), "SALAH99")
        Jobs.tap(sheet.requireViewById(R.id.btnSubmitVoucherCode))
        idleUntil("the refusal") { sheet.requireViewById<TextInputLayout>(R.id.tflVoucherCode).error != null }
        assertEquals("Kode voucher tidak ditemukan", sheet.requireViewById<TextInputLayout>(R.id.tflVoucherCode).error.toString())

        Jobs.type(sheet.requireViewById(R.id.edtVoucherCode), "hemat10")
        Jobs.tap(sheet.requireViewById(R.id.btnSubmitVoucherCode))
        var result: View? = null
        idleUntil("the redeem result") {
            result = allFragments(activity.supportFragmentManager).firstOrNull { it.tag == "VOUCHER_REDEEM_RESULT_DIALOG" }?.view
            result != null
        }
        assertEquals("Voucher Berhasil Diklaim", result!!.requireViewById<TextView>(R.id.txtVoucherRedeemTitle).text.toString())
        Jobs.tap(result!!.requireViewById(R.id.imgVoucherRedeemCloseDialog))
        idleUntil("the new voucher in the list") { shownNames(list!!).contains("Diskon 10% Ongkir") }

        val tabs = activity.requireViewById<TabLayout>(R.id.tlVoucherHome)
        Jobs.tap((tabs.getChildAt(0) as ViewGroup).getChildAt(1))
        // Frames let the pager slide to the history page, as the screen's redraws would.
        idleUntil("the history page") {
            activity.window.decorView.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)))
            activity.window.decorView.findViewsWithId<View>(R.id.rvSyvoVelList)?.let { IntArray(2).also { at -> it.getLocationInWindow(at) }[0] == 0 } == true
        }
        // Nothing used yet: the history says so.
        idleUntil("the empty history") {
            activity.window.decorView.findViewsWithId<TextView>(R.id.txtErrorPageMessageTitle)?.text?.toString() == "Belum Ada Riwayat Voucher"
        }

        Jobs.tap((tabs.getChildAt(0) as ViewGroup).getChildAt(0))
        idleUntil("the promo page again") {
            activity.window.decorView.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)))
            IntArray(2).also { at -> list!!.getLocationInWindow(at) }[0] == 0
        }
        // "Pakai" on a voucher leads to choosing what to send with it.
        val row = (0 until list!!.childCount).map { list!!.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtVoucherName)?.text?.toString() == "Diskon 10% Ongkir" }
        Jobs.tap(row.requireViewById(R.id.btnUse))
        idleUntil("the transaction choice") { activity.window.decorView.findViewsWithId<View>(R.id.rvServices) != null }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : View> View.findViewsWithId(id: Int): T? {
        if (this.id == id && isShown) return this as T
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findViewsWithId<T>(id)?.let { return it }
        return null
    }
}
