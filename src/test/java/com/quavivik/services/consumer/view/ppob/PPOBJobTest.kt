package com.quavivik.services.consumer.view.ppob

import android.content.Intent
import android.net.Uri
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.testing.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.ApiServer

/** J113-J116: the digital-products hub from home's tile, phone credit and an electricity token bought, an order tracked and rated. */
@RunWith(RobolectricTestRunner::class)
class PPOBJobTest {

    private lateinit var server: ApiServer
    private lateinit var screen: ActivityController<PPOBActivity>

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    /** Home's tile opens its link so (the system finds the screen by the link). */
    private fun openHub(): PPOBActivity {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app/ppob")).setPackage(app.packageName)
        val found = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(PPOBActivity::class.java.name, found)
        screen = Robolectric.buildActivity(PPOBActivity::class.java, link).setup().visible()
        return screen.get()
    }

    /** The hub's Daftar Transaksi on its Selesai tab. */
    private fun openFinishedOrders(): PPOBActivity {
        val activity = openHub()
        UiSteps.waitFor("the menus") { "Pulsa" in shown(activity) }
        Jobs.tap(activity.view(R.id.imgAppBarInfo))
        tapText(activity.window.decorView, "Selesai")
        UiSteps.frames(activity.window.decorView)
        return activity
    }

    private fun shown(activity: PPOBActivity) = UiSteps.texts(activity.window.decorView)

    /** Waits for [text] to show under [root] (a page or a list that loads), then taps it. */
    private fun tapText(root: android.view.View, text: String) {
        UiSteps.waitFor("\"$text\"") { runCatching { UiSteps.withText(root, text) }.isSuccess }
        Jobs.tap(UiSteps.withText(root, text))
    }

    /** The order that the screen hands on to be paid (the payment page of the same activity opens with its invoice, an unpaid bill). */
    private fun paidOrder(activity: PPOBActivity): com.google.gson.JsonObject {
        UiSteps.waitFor("the payment page") { shadowOf(activity).peekNextStartedActivity() != null }
        val invoice = shadowOf(activity).peekNextStartedActivity().getStringExtra("CHOOSE_PAYMENT_METHOD_FORWARD_INVOICE_ID")!!
        val bill = ServerReads.get("shipment/payment/me/$invoice").asJsonObject["shipment"].asJsonObject
        assertEquals(listOf("TOP_UP", "UNPAID"), listOf(bill["invoice_type"].asString, bill["status_id"].asString))
        return ServerReads.get("order/digital-product?order_detail_status=order_created").asJsonObject["data"].asJsonArray.single().asJsonObject
    }

    @Test
    fun electricityTokenIsBought() {
        val activity = openHub()
        UiSteps.waitFor("the menus") { "Listrik PLN" in shown(activity) }
        Jobs.tap(UiSteps.withText(activity.window.decorView, "Listrik PLN"))
        UiSteps.waitFor("the tokens") { "50.000" in shown(activity) }
        Jobs.type(activity.view(R.id.edtNoMeter), "14235567890")
        Jobs.tap(UiSteps.withText(activity.window.decorView, "50.000"))
        UiSteps.waitFor("the total") { shown(activity).containsAll(listOf("Total Bayar", "Rp51.500")) }
        Jobs.tap(activity.view(R.id.txtNext))
        val order = paidOrder(activity)
        assertEquals(listOf("Token PLN 50.000", "14235567890"), listOf(order["product_name"].asString, order["account_number"].asString))
    }

    @Test
    fun hubShowsMenusAndLastTransactions() {
        val activity = openHub()
        UiSteps.waitFor("the menus") { shown(activity).containsAll(listOf("Pulsa", "Paket Data", "Listrik PLN", "Transaksi Terakhir")) }
        // J113: the finished PLN order's row reads its product and amount, with no payment countdown
        val last = activity.view<android.view.ViewGroup>(R.id.rvLastTransaction)
        UiSteps.waitFor("the finished order's row") { last.childCount == 1 }
        assertEquals(listOf("Token PLN 20.000", "Rp21.500"), UiSteps.texts(last))
    }

    @Test
    fun phoneCreditIsBought() {
        val activity = openHub()
        UiSteps.waitFor("the menus") { "Pulsa" in shown(activity) }
        Jobs.tap(UiSteps.withText(activity.window.decorView, "Pulsa"))
        Jobs.type(activity.view(R.id.edtPhoneNumber), "081255557777")
        UiSteps.waitFor("the credit products") { "25.000" in shown(activity) }
        // J114: the other tab lists the typed number's products, also after a tab change with the number cleared
        Jobs.tap(UiSteps.withText(activity.window.decorView, "Paket Data"))
        UiSteps.waitFor("the data packages") { "Paket Data 5 GB" in shown(activity) }
        Jobs.tap(activity.view(R.id.imgClear))
        Jobs.tap(UiSteps.withText(activity.window.decorView, "Pulsa"))
        Jobs.type(activity.view(R.id.edtPhoneNumber), "081255557777")
        UiSteps.waitFor("the credit products again") { "25.000" in shown(activity) }
        Jobs.tap(UiSteps.withText(activity.window.decorView, "Paket Data"))
        UiSteps.waitFor("the data packages again") { "Paket Data 5 GB" in shown(activity) }
        Jobs.tap(UiSteps.withText(activity.window.decorView, "Pulsa"))
        // the tab change asks for its products anew: the list is filled again
        UiSteps.waitFor("the credit products on the tab") { "25.000" in shown(activity) }
        Jobs.tap(UiSteps.withText(activity.window.decorView, "25.000"))
        UiSteps.waitFor("the total") { shown(activity).containsAll(listOf("Total Bayar", "Rp26.500")) }
        Jobs.tap(activity.view(R.id.txtPay))
        assertEquals("Pulsa 25.000", paidOrder(activity)["product_name"].asString)
        // The payment page lists the order's bill unpaid; its Bayar opens the payment methods for it.
        val toPay = shadowOf(activity).nextStartedActivity
        val invoice = toPay.getStringExtra("CHOOSE_PAYMENT_METHOD_FORWARD_INVOICE_ID")!!
        val payment = Robolectric.buildActivity(PPOBActivity::class.java, toPay).setup().visible().get()
        UiSteps.waitFor("the bill") { "Telkomsel 25.000" in shown(payment) }
        Jobs.tap(UiSteps.near(UiSteps.withText(payment.window.decorView, "Telkomsel 25.000"), R.id.btnPay))
        UiSteps.waitFor("the payment methods") { shadowOf(payment).peekNextStartedActivity() != null }
        val methods = Robolectric.buildActivity(com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodActivity::class.java,
            shadowOf(payment).nextStartedActivity).setup().visible().get()
        // The bill is the order's whole price: the user's shipping voucher is not taken off it, and no error shows.
        UiSteps.waitFor("the bill paid with the balance") {
            UiSteps.texts(methods.window.decorView).containsAll(listOf("Rp26.500", "-Rp25.300", "-Rp1.200")) && methods.view<android.view.View>(R.id.txtPay).isEnabled
        }
        // Bayar, then the PIN for the balance: the order is paid and its credit sent.
        Jobs.tap(methods.view(R.id.txtPay))
        UiSteps.waitFor("the PIN step") { shadowOf(methods).peekNextStartedActivityForResult() != null }
        val pinRequest = shadowOf(methods).nextStartedActivityForResult
        val pin = Robolectric.buildActivity(com.quavivik.services.consumer.view.pin.PinActivity::class.java, pinRequest.intent).setup().visible().get()
        UiSteps.waitFor("the PIN field") { pin.findViewById<android.view.View>(R.id.edtPinNumber)?.isShown == true }
        Jobs.type(pin.view(R.id.edtPinNumber), ApiServer.seedPin())
        UiSteps.waitFor("the PIN accepted") { pin.isFinishing }
        shadowOf(methods).receiveResult(pinRequest.intent, shadowOf(pin).resultCode, shadowOf(pin).resultIntent)
        UiSteps.waitFor("the order paid") {
            ServerReads.get("order/digital-product?order_detail_status=completed").toString().contains("081255557777")
        }
        val bill = ServerReads.get("shipment/payment/me/$invoice").asJsonObject["shipment"].asJsonObject
        assertEquals(listOf("PAID", "26500.0", "0.0"), listOf("status_id", "total_price", "discount_voucher").map { bill[it].asString })
        // J116: the paid order, found as a user finds it (hub › Daftar Transaksi › Selesai), reads what was bought and paid
        val hub = openFinishedOrders()
        UiSteps.waitFor("the paid order") { "Telkomsel 25.000" in shown(hub) }
        Jobs.tap(UiSteps.near(UiSteps.withText(hub.window.decorView, "Telkomsel 25.000"), R.id.txtTotalBillPrefix))
        UiSteps.waitFor("the order detail") { "Nomor Serial" in shown(hub) }
        val root = hub.window.decorView
        // the serial under its label; no phone label over it
        val serial = hub.view<android.widget.TextView>(R.id.txtSerialNumber)
        assertTrue("the serial lies apart from its label", serial.text.startsWith("SN") && UiSteps.box(serial).top >= UiSteps.box(UiSteps.withText(root, "Nomor Serial")).bottom)
        assertFalse("a phone label shows", "Nomor HP" in shown(hub))
        // the name, price, discount and payment the order was bought with, each beside its label
        assertEquals("Telkomsel 25.000", hub.view<android.widget.TextView>(R.id.txtProductName).text.toString())
        for ((label, value) in listOf("Harga" to R.id.txtPrice, "Diskon Voucher" to R.id.txtDiscountVoucher, "Total Tagihan" to R.id.txtTotalBill, "Total Pembayaran" to R.id.txtTotalPayment)) {
            val l = UiSteps.box(UiSteps.withText(root, label))
            val v = hub.view<android.widget.TextView>(value)
            assertTrue("$label's amount lies apart from it", v.isShown && UiSteps.box(v).let { it.height() > 0 && it.left >= l.right && it.top < l.bottom && it.bottom > l.top })
        }
        assertEquals(listOf("Rp26.500", "-Rp0", "Rp26.500", "Rp26.500"), listOf(R.id.txtPrice, R.id.txtDiscountVoucher, R.id.txtTotalBill, R.id.txtTotalPayment).map { hub.view<android.widget.TextView>(it).text.toString() })
        // the buttons read what they do
        assertEquals(listOf("Salin", "Pusat Bantuan"), listOf(R.id.btnCopyInvoice, R.id.btnHelpCenter).map { hub.view<android.widget.Button>(it).takeIf { b -> b.isShown }?.text.toString() })
    }

    @Test
    fun finishedOrderIsFoundAndRated() {
        val activity = openFinishedOrders()
        UiSteps.waitFor("the finished order") { "Token PLN 20.000" in shown(activity) }
        Jobs.tap(UiSteps.withText(activity.window.decorView, "Total Tagihan"))
        UiSteps.waitFor("the order detail") { "INV-DP5002" in shown(activity) }
        // the token, under its label, with its copy button, in the token section
        val token = activity.view<android.view.View>(R.id.clNoMeterPLN)
        assertTrue("the token section is empty", token.isShown && listOf(R.id.txtTokenNumberLabel, R.id.txtTokenNumber, R.id.btnCopyToken).all { id ->
            token.findViewById<android.widget.TextView>(id)?.let { it.isShown && it.height > 0 && UiSteps.box(token).contains(UiSteps.box(it)) } == true })
        assertEquals(listOf("Token PLN 20.000", "Salin"), listOf(R.id.txtProductName, R.id.btnCopyToken).map { activity.view<android.widget.TextView>(it).text.toString() })
        Jobs.tap(activity.view(R.id.btnGood))
        UiSteps.waitFor("the rating sheet") { UiSteps.dialog().findViewById<android.view.View?>(R.id.edtSomethingToFix) != null }
        val rating = UiSteps.dialog()
        // The sheet's cards, each under its word ("Keren" for a good order), change the rating: "Kurang" asks what let the user down.
        UiSteps.withText(rating.window!!.decorView, "Keren")
        tapText(rating.window!!.decorView, "Kurang")
        // the picked card is filled apart from the other two
        UiSteps.assertPickedCard(rating.window!!.decorView, R.id.llBad)
        UiSteps.withText(rating.window!!.decorView, "Apa yang membuatmu kecewa?")
        tapText(rating.window!!.decorView, "Proses cepat")
        Jobs.type(rating.view(R.id.edtSomethingToFix), "Token langsung masuk")
        Jobs.tap(rating.view(R.id.btnSend))
        UiSteps.waitFor("the rating on the server") {
            ServerReads.get("order/digital-product/DP5001").toString().contains("\"is_feedback_submitted\":true")
        }
        // "Masukan Terkirim" shows; the user closes it and is back on the order, which no longer asks for a rating.
        val sent = com.quavivik.services.consumer.testing.Screens.awaitText(activity, activity.getString(R.string.feedback_claim_success_title))
        Jobs.tap(sent.rootView.view(R.id.imgClose))
        UiSteps.waitFor("the order without its rating card") {
            com.quavivik.services.consumer.testing.Screens.windows().none { it !== activity.window.decorView && it.isShown } &&
                activity.findViewById<android.view.View?>(R.id.btnGood)?.isShown != true
        }
        Jobs.tap(UiSteps.withText(activity.window.decorView, "INV-DP5002"))
    }

    /** The phone turns while the order's rating sheet shows: the order comes back without the sheet, which would have come back empty with a send button that did nothing. */
    @Test
    fun ratingSheetClosesWhenThePhoneTurns() {
        val activity = openFinishedOrders()
        UiSteps.waitFor("the finished order") { "Token PLN 20.000" in shown(activity) }
        Jobs.tap(UiSteps.withText(activity.window.decorView, "Total Tagihan"))
        UiSteps.waitFor("the order detail") { "INV-DP5002" in shown(activity) }
        Jobs.tap(activity.view(R.id.btnGood))
        UiSteps.waitFor("the rating sheet") { UiSteps.dialog().findViewById<android.view.View?>(R.id.edtSomethingToFix) != null }

        screen.recreate()
        val turned = screen.get()
        UiSteps.waitFor("the order after the turn") { "INV-DP5002" in shown(turned) }
        assertTrue("the rating sheet came back empty",
            com.quavivik.services.consumer.testing.Screens.fragments(turned).none { it.tag == "CLAIM_FEEDBACK_DIALOG" })
    }

    /** The phone turns on the Selesai tab of a user with no orders: the tab still says no order has finished, not that none is under way. */
    @Test
    fun finishedTabKeepsItsEmptyStateWhenThePhoneTurns() {
        com.quavivik.services.consumer.testing.Screens.newAccount(server, "081366660002", "Sari Dewi", ApiServer.seedPassword())
        Jobs.signIn("081366660002")
        openFinishedOrders()
        UiSteps.waitFor("the finished tab's empty state") { "Belum Ada Transaksi Selesai" in shown(screen.get()) }

        screen.recreate()
        UiSteps.waitFor("the finished tab's empty state after the turn") { "Belum Ada Transaksi Selesai" in shown(screen.get()) }
    }
}
