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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** J113-J116: the digital-products hub from home's tile, phone credit and an electricity token bought, an order tracked and rated. */
@RunWith(RobolectricTestRunner::class)
class PPOBJobTest {

    private lateinit var server: ApiServer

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
        return Robolectric.buildActivity(PPOBActivity::class.java, link).setup().visible().get()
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
    }

    @Test
    fun phoneCreditIsBought() {
        val activity = openHub()
        UiSteps.waitFor("the menus") { "Pulsa" in shown(activity) }
        Jobs.tap(UiSteps.withText(activity.window.decorView, "Pulsa"))
        Jobs.type(activity.view(R.id.edtPhoneNumber), "081255557777")
        UiSteps.waitFor("the credit products") { "25.000" in shown(activity) }
        Jobs.tap(UiSteps.withText(activity.window.decorView, "25.000"))
        UiSteps.waitFor("the total") { shown(activity).containsAll(listOf("Total Bayar", "Rp26.500")) }
        Jobs.tap(activity.view(R.id.txtPay))
        assertEquals("Pulsa 25.000", paidOrder(activity)["product_name"].asString)
        // The payment page lists the order's bill unpaid; its Bayar opens the payment methods for it.
        val payment = Robolectric.buildActivity(PPOBActivity::class.java, shadowOf(activity).nextStartedActivity).setup().visible().get()
        UiSteps.waitFor("the bill") { "Telkomsel 25.000" in shown(payment) }
        Jobs.tap(UiSteps.near(UiSteps.withText(payment.window.decorView, "Telkomsel 25.000"), R.id.btnPay))
        UiSteps.waitFor("the payment methods") { shadowOf(payment).peekNextStartedActivity() != null }
        val methods = Robolectric.buildActivity(com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodActivity::class.java,
            shadowOf(payment).nextStartedActivity).setup().visible().get()
        UiSteps.waitFor("the bill's amount") { "Rp26.500" in UiSteps.texts(methods.window.decorView) }
        // Bayar once the applied voucher's note is gone: the order is paid and its credit sent.
        val note = methods.getString(R.string.voucher_successfully_redeemed_automatically)
        UiSteps.waitFor("the voucher's note to go") { note !in UiSteps.texts(methods.window.decorView) }
        Jobs.tap(methods.view(R.id.txtPay))
        UiSteps.waitFor("the order paid") {
            ServerReads.get("order/digital-product?order_detail_status=completed").toString().contains("081255557777")
        }
    }

    @Test
    fun finishedOrderIsFoundAndRated() {
        val activity = openHub()
        UiSteps.waitFor("the menus") { "Pulsa" in shown(activity) }
        Jobs.tap(activity.view(R.id.imgAppBarInfo))
        tapText(activity.window.decorView, "Selesai")
        UiSteps.frames(activity.window.decorView)
        UiSteps.waitFor("the finished order") { "Token PLN 21.500" in shown(activity) }
        Jobs.tap(UiSteps.withText(activity.window.decorView, "Total Tagihan"))
        UiSteps.waitFor("the order detail") { "INV-DP5002" in shown(activity) }
        Jobs.tap(activity.view(R.id.btnGood))
        UiSteps.waitFor("the rating sheet") { UiSteps.dialog().findViewById<android.view.View?>(R.id.edtSomethingToFix) != null }
        val rating = UiSteps.dialog()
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
}
