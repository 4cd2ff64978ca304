package com.quavivik.services.consumer.view.voucher

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.profile.ProfileSteps
import com.quavivik.services.consumer.view.voucher.home.promo.DaldaZaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer
import app.util2.ScheduleUtils
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * The promo page as the profile's "Promo" row opens it: J89 lists the user's vouchers and a voucher's "Pakai" leads
 * to choosing a transaction; J90's code sheet refuses an empty code in the app's
 * language and claims a right one, which the server keeps; J91: the voucher page's Riwayat tab dates a used voucher by its use and reads its shipment and the discount taken.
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

    private fun shownNames(list: RecyclerView): List<String> = (0 until list.childCount).mapNotNull {
        list.getChildAt(it).findViewById<TextView>(R.id.txtVoucherName)?.takeIf { v -> v.isShown }?.text?.toString()
    }

    private fun dialog(activity: FragmentActivity): DialogFragment =
        Screens.fragments(activity).filterIsInstance<DialogFragment>().first { it.tag == "ADD_PUBLIC_VOUCHER_DIALOG" }

    /** The profile's "Promo" row opened, once its list has come. */
    private fun promoPage(): Pair<FragmentActivity, RecyclerView> {
        val activity = ProfileSteps.openProfile().let { ProfileSteps.tapRow(it, R.id.clDaldaZa); ProfileSteps.next(it, DaldaZaActivity::class.java) }
        var list: RecyclerView? = null
        Screens.waitFor("the voucher list") {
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
        Screens.waitFor("the transaction choice") { activity.window.decorView.findViewsWithId<View>(R.id.rvServices) != null }
    }

    @Test
    fun codeSheetRefusesAnEmptyCodeAndClaimsARightOne() {
        val (activity, list) = promoPage()
        Jobs.tap(activity.requireViewById(R.id.btnRedeemPublicVoucher))
        var sheet: View? = null
        Screens.waitFor("the code sheet") { sheet = runCatching { dialog(activity).view }.getOrNull(); sheet?.isShown == true }
        Jobs.tap(sheet!!.requireViewById(R.id.btnSubmitVoucherCode))
        Screens.waitFor("the refusal") { sheet!!.requireViewById<TextInputLayout>(R.id.tflVoucherCode).error != null }
        assertEquals("Kode voucher wajib diisi", sheet!!.requireViewById<TextInputLayout>(R.id.tflVoucherCode).error.toString())

        Jobs.type(sheet!!.requireViewById(R.id.edtVoucherCode), "hemat10")
        Jobs.tap(sheet!!.requireViewById(R.id.btnSubmitVoucherCode))
        var result: View? = null
        Screens.waitFor("the redeem result") {
            result = Screens.fragments(activity).firstOrNull { it.tag == "VOUCHER_REDEEM_RESULT_DIALOG" }?.view
            result != null
        }
        assertEquals("Voucher Berhasil Diklaim", result!!.requireViewById<TextView>(R.id.txtVoucherRedeemTitle).text.toString())
        Jobs.tap(result!!.requireViewById(R.id.imgVoucherRedeemCloseDialog))
        Screens.waitFor("the new voucher in the list") { shownNames(list).contains("Diskon 10% Ongkir") }
        assertTrue(ServerReads.get("shipment/voucher/list").asJsonObject["data"].asJsonArray
            .any { it.asJsonObject["voucher_name"].asString == "Diskon 10% Ongkir" })
    }

    /** The phone turns while a claimed code's result shows: the promo page comes back with its vouchers, without the result, which would have come back without its voucher. */
    @Test
    fun redeemResultClosesWhenThePhoneTurns() {
        val main = ProfileSteps.openProfile().also { ProfileSteps.tapRow(it, R.id.clDaldaZa) }
        val screen = Robolectric.buildActivity(DaldaZaActivity::class.java, Screens.started(main, DaldaZaActivity::class.java)).setup().visible()
        Jobs.tap(screen.get().requireViewById(R.id.btnRedeemPublicVoucher))
        var sheet: View? = null
        Screens.waitFor("the code sheet") { sheet = runCatching { dialog(screen.get()).view }.getOrNull(); sheet?.isShown == true }
        Jobs.type(sheet!!.requireViewById(R.id.edtVoucherCode), "hemat10")
        Jobs.tap(sheet!!.requireViewById(R.id.btnSubmitVoucherCode))
        Screens.waitFor("the redeem result") { Screens.fragments(screen.get()).any { it.tag == "VOUCHER_REDEEM_RESULT_DIALOG" && it.view != null } }

        screen.recreate()
        Screens.waitFor("the voucher list again") { screen.get().window.decorView.findViewsWithId<RecyclerView>(R.id.rvVoucherList)?.let { shownNames(it).isNotEmpty() } == true }
        assertTrue("the redeem result came back", Screens.fragments(screen.get()).none { it.tag == "VOUCHER_REDEEM_RESULT_DIALOG" })
    }

    /** The phone turns while a voucher's detail shows: the promo page comes back with its vouchers, without the detail, which could not be rebuilt. */
    @Test
    fun voucherDetailClosesWhenThePhoneTurns() {
        val main = ProfileSteps.openProfile().also { ProfileSteps.tapRow(it, R.id.clDaldaZa) }
        val screen = Robolectric.buildActivity(DaldaZaActivity::class.java, Screens.started(main, DaldaZaActivity::class.java)).setup().visible()
        var list: RecyclerView? = null
        Screens.waitFor("the voucher list") { list = screen.get().window.decorView.findViewsWithId(R.id.rvVoucherList); list?.let { shownNames(it).isNotEmpty() } == true }
        Jobs.tap(list!!.getChildAt(0))
        Screens.waitFor("the voucher detail") { Screens.fragments(screen.get()).any { it.tag == "VOUCHER_DETAIL_DIALOG" && it.view != null } }

        screen.recreate()
        Screens.waitFor("the voucher list again") { screen.get().window.decorView.findViewsWithId<RecyclerView>(R.id.rvVoucherList)?.let { shownNames(it).isNotEmpty() } == true }
        assertTrue("the voucher detail came back", Screens.fragments(screen.get()).none { it.tag == "VOUCHER_DETAIL_DIALOG" })
    }

    @Test
    fun promoRowOfAnAccountWithoutVouchersSaysSoWithNoBlankLine() {
        Screens.newAccount(server, "081366660001", "Sari Dewi", ApiServer.seedPassword())
        Jobs.signIn("081366660001")
        val activity = ProfileSteps.openProfile().let { ProfileSteps.tapRow(it, R.id.clDaldaZa); ProfileSteps.next(it, DaldaZaActivity::class.java) }
        val empty = Screens.awaitText(activity, "Belum Ada Voucher").parent as ViewGroup
        assertEquals(emptyList<String>(), empty.children.filter { it is TextView && it.isShown && it.text.isBlank() }.map { activity.resources.getResourceEntryName(it.id) }.toList())
    }

    @Test
    fun historyDatesAUsedVoucherByItsUse() {
        // A bill paid with the 5,000 voucher, as the payment screen charges it.
        val invoice = Bills.open()
        ServerReads.post("shipment/payment/me/charge", """{"custom_field2":"{\"voucher_id\":2,\"balance\":true}","custom_field3":"$invoice"}""")
        // The voucher page as a voucher notification opens it, on its Riwayat tab.
        val activity = Robolectric.buildActivity(VoucherActivity::class.java, Intent(RuntimeEnvironment.getApplication(), VoucherActivity::class.java)).setup().visible().get()
        // The bar names the page.
        assertEquals(activity.requireViewById<View>(R.id.toolbar), Screens.awaitText(activity, "Voucher Promo").parent)
        Jobs.tap(Screens.awaitText(activity, "Riwayat"))
        // The day it was used (the app reads the stand-in's UTC time as it stands), not the day it lapses.
        val today = ScheduleUtils.formatDate(ScheduleUtils.parseDate(Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(), "yyyy-MM-dd'T'HH:mm:ss'Z'"), "dd MMM yyyy")
        var date: TextView? = null
        Screens.waitFor("the used voucher's row") { date = activity.window.decorView.findViewsWithId(R.id.txtSyvoVelDate); date != null }
        assertTrue(date!!.text.toString(), date!!.text.startsWith(today))
        // The row reads the voucher on one line, the paid bill's shipment under it and the discount taken beside it.
        val row = date!!.parent as View
        val shipment = ServerReads.get("shipment/payment/me/$invoice").asJsonObject["shipment"].asJsonObject["shipment"].asJsonArray[0].asJsonObject["shipment_id"].asString
        assertEquals(listOf("Potongan Ongkir Rp5.000", shipment, "Rp5.000"),
            listOf(R.id.txtSyvoVelWordingTitle, R.id.txtSyvoVelShipment, R.id.txtSyvoVelDiscountAmount).map { row.requireViewById<TextView>(it).text.toString() })
        assertEquals(1, row.requireViewById<TextView>(R.id.txtSyvoVelWordingTitle).lineCount)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : View> View.findViewsWithId(id: Int): T? {
        if (this.id == id && isShown) return this as T
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findViewsWithId<T>(id)?.let { return it }
        return null
    }
}
