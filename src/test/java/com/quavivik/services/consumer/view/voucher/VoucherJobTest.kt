package com.quavivik.services.consumer.view.voucher

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.view.profile.ProfileSteps
import com.quavivik.services.consumer.view.voucher.home.promo.DaldaZaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * The promo page as the profile's "Promo" row opens it: J89 lists the user's vouchers and a voucher's "Pakai" leads
 * to choosing a transaction; J90's code sheet refuses an empty code in the app's
 * language and claims a right one, which the server keeps.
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

    /** The profile's "Promo" row opened, once its list has come. */
    private fun promoPage(): Pair<FragmentActivity, RecyclerView> {
        val activity = ProfileSteps.openProfile().let { ProfileSteps.tapRow(it, R.id.clDaldaZa); ProfileSteps.next(it, DaldaZaActivity::class.java) }
        var list: RecyclerView? = null
        idleUntil("the voucher list") {
            list = activity.window.decorView.findViewsWithId(R.id.rvVoucherList)
            list?.let { shownNames(it).isNotEmpty() } == true
        }
        return activity to list!!
    }

    @Test
    fun promoRowListsVouchersAndPakaiChoosesATransaction() {
        val (activity, list) = promoPage()
        assertEquals(listOf("Potongan Ongkir Rp5.000"), shownNames(list))

        // "Pakai" on a voucher leads to choosing what to send with it.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtVoucherName)?.text?.toString() == "Potongan Ongkir Rp5.000" }
        Jobs.tap(row.requireViewById(R.id.btnUse))
        idleUntil("the transaction choice") { activity.window.decorView.findViewsWithId<View>(R.id.rvServices) != null }
    }

    @Test
    fun codeSheetRefusesAnEmptyCodeAndClaimsARightOne() {
        val (activity, list) = promoPage()
        Jobs.tap(activity.requireViewById(R.id.btnRedeemPublicVoucher))
        var sheet: View? = null
        idleUntil("the code sheet") { sheet = runCatching { dialog(activity).view }.getOrNull(); sheet?.isShown == true }
        Jobs.tap(sheet!!.requireViewById(R.id.btnSubmitVoucherCode))
        idleUntil("the refusal") { sheet!!.requireViewById<TextInputLayout>(R.id.tflVoucherCode).error != null }
        assertEquals("Kode voucher wajib diisi", sheet!!.requireViewById<TextInputLayout>(R.id.tflVoucherCode).error.toString())

        Jobs.type(sheet!!.requireViewById(R.id.edtVoucherCode), "hemat10")
        Jobs.tap(sheet!!.requireViewById(R.id.btnSubmitVoucherCode))
        var result: View? = null
        idleUntil("the redeem result") {
            result = allFragments(activity.supportFragmentManager).firstOrNull { it.tag == "VOUCHER_REDEEM_RESULT_DIALOG" }?.view
            result != null
        }
        assertEquals("Voucher Berhasil Diklaim", result!!.requireViewById<TextView>(R.id.txtVoucherRedeemTitle).text.toString())
        Jobs.tap(result!!.requireViewById(R.id.imgVoucherRedeemCloseDialog))
        idleUntil("the new voucher in the list") { shownNames(list).contains("Diskon 10% Ongkir") }
        assertTrue(ServerReads.get("shipment/voucher/list").asJsonObject["data"].asJsonArray
            .any { it.asJsonObject["voucher_name"].asString == "Diskon 10% Ongkir" })
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : View> View.findViewsWithId(id: Int): T? {
        if (this.id == id && isShown) return this as T
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findViewsWithId<T>(id)?.let { return it }
        return null
    }
}
