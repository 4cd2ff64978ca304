package com.quavivik.services.consumer.view.shop

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.testing.pressBack
import com.quavivik.services.consumer.testing.view
import com.quavivik.services.consumer.view.payment.Screens as PaymentScreens
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsActivity
import com.quavivik.services.consumer.view.shop.ShopSteps.cart
import com.quavivik.services.consumer.view.shop.ShopSteps.shown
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
import stubs.server.ApiServer

/**
 * J109-J112, J69: the shop browsed from home's shop tile or opened from a product link, a product put in the cart, the cart
 * changed and checked out, and the unpaid order's bill on the PAYMENT tab.
 */
@RunWith(RobolectricTestRunner::class)
class ShopJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    /** On the open product page, taps + once: the quantity reads 2. */
    private fun twoOf(activity: ShopActivity) {
        Jobs.tap(activity.view(R.id.btnShopIncreaseQty))
        UiSteps.waitFor("quantity 2") { activity.view<TextView>(R.id.edtShopCurrentQty).text.toString() == "2" }
    }

    @Test
    fun merchantSectionAndCategoryPagesOpenAndGoBack() {
        val activity = ShopSteps.openFromHome()
        // the categories lie side by side in their row
        UiSteps.waitFor("merchants, categories and sections") {
            shown(activity).containsAll(listOf("Bolu Kukus Sari", "Kopi Priangan", "Makanan", "Minuman", "Paling Laris", "Kue Nastar"))
        }

        ShopSteps.tapText(activity, "Kopi Priangan")
        UiSteps.waitFor("the merchant's page") { activity.findViewById<View?>(R.id.viewSearchClick)?.isShown == true && "Kopi Arabika" in shown(activity) }
        ShopSteps.up(activity)
        UiSteps.waitFor("the shop home again") { "Paling Laris" in shown(activity) }

        // the home redraws its sections as it comes back; a tap on a row being replaced opens nothing, so the user taps again
        UiSteps.tapUntil("the section's page", { UiSteps.near(UiSteps.withText(activity.window.decorView, "Paling Laris"), R.id.txtSeeAllProducts) }) {
            activity.findViewById<View?>(R.id.productSectionList)?.isShown == true
        }
        UiSteps.waitFor("the section's products") { shown(activity).containsAll(listOf("Kue Nastar", "Sambal Bawang")) }
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse("back closed the shop", activity.isFinishing)
        UiSteps.waitFor("the shop home again") { "Makanan" in shown(activity) }

        ShopSteps.tapText(activity, "Makanan")
        UiSteps.waitFor("the category's products") {
            activity.findViewById<View?>(R.id.rvMainContent)?.let { it.isShown && it.height > 0 } == true &&
                shown(activity).containsAll(listOf("Produk Makanan", "Sambal Bawang"))
        }
        ShopSteps.up(activity)
        UiSteps.waitFor("the shop home again") { "Bolu Kukus Sari" in shown(activity) }
        Jobs.tap(activity.view(R.id.tvAllMerchants))
        UiSteps.waitFor("all merchants") { "Dapur Surabaya" in shown(activity) }
    }

    @Test
    fun productIsPutInTheCartInTheChosenVariant() {
        val activity = ShopSteps.openFromHome()
        val home = activity.view<RecyclerView>(R.id.rvHome)
        // Scrolling down loads the next sections; the user scrolls to the list's end, where the floating "Beri Masukan" leaves
        // the last row's "Tambah" free, then back up to the coffee.
        UiSteps.waitFor("the list's end") { home.scrollBy(0, 400); UiSteps.settle(300); !home.canScrollVertically(1) && "Camilan" in shown(activity) }
        fun adds(v: View): List<View> = if (v.id == R.id.btnAddProduct && v.isShown) listOf(v)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { adds(g.getChildAt(it)) } } ?: emptyList()
        val feedback = UiSteps.box(activity.view(R.id.widgetFeedback))
        assertTrue("a \"Tambah\" lies under \"Beri Masukan\"", activity.view<View>(R.id.widgetFeedback).isShown && adds(home).none { android.graphics.Rect.intersects(UiSteps.box(it), feedback) })
        UiSteps.waitFor("the coffee section") { home.scrollBy(0, -100); "Kopi Arabika" in shown(activity) }
        Jobs.tap(UiSteps.withText(activity.window.decorView, "Kopi Arabika"))
        UiSteps.waitFor("the product page") { activity.findViewById<TextView?>(R.id.txtShopProductName)?.text?.toString() == "Kopi Arabika" }
        twoOf(activity)
        // The page takes the tap once its product has loaded; until the sheet shows, the user taps again now and then.
        UiSteps.tapUntil("the variant sheet", { activity.view(R.id.btnConfirmAddProduct) }, every = 20) {
            runCatching { UiSteps.dialog() }.getOrNull()?.findViewById<View?>(R.id.btnSelectVariant)?.isShown == true
        }
        val variants = UiSteps.dialog()
        Jobs.tap(UiSteps.withText(variants.window!!.decorView, "Biji"))
        Jobs.tap(variants.view(R.id.btnSelectVariant))
        UiSteps.waitFor("the variant in the cart") { cart() == listOf(1005L to 2) }
    }

    /** The phone turns while a product's variant sheet shows: the product page comes back without the sheet, which would have come back without its product. */
    @Test
    fun variantSheetClosesWhenThePhoneTurns() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app/shop/product/1003")).setPackage(RuntimeEnvironment.getApplication().packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val first = Robolectric.buildActivity(ShopActivity::class.java, link).setup().get()
        val screen = Robolectric.buildActivity(ShopActivity::class.java, Screens.started(first, ShopActivity::class.java)).setup().visible().windowFocusChanged(true)
        UiSteps.waitFor("the product page") { screen.get().findViewById<TextView?>(R.id.txtShopProductName)?.text?.toString() == "Kopi Arabika" }
        UiSteps.tapUntil("the variant sheet", { screen.get().view(R.id.btnConfirmAddProduct) }, every = 20) {
            runCatching { UiSteps.dialog() }.getOrNull()?.findViewById<View?>(R.id.btnSelectVariant)?.isShown == true
        }

        screen.recreate()
        UiSteps.waitFor("the product page again") { screen.get().findViewById<TextView?>(R.id.txtShopProductName)?.text?.toString() == "Kopi Arabika" }
        assertTrue("the variant sheet came back", Screens.fragments(screen.get()).none { it.tag == "BOTTOM_PRODUCT_VARIANT_DIALOG" })
    }

    @Test
    fun sectionsTambahOpensTheProductWhosePickedQuantityIsPutInTheCart() {
        val activity = ShopSteps.openFromHome()
        Jobs.tap(UiSteps.near<View>(UiSteps.withText(activity.window.decorView, "Bolu Kukus Pandan"), R.id.btnAddProduct))
        UiSteps.waitFor("the product page") { activity.findViewById<TextView?>(R.id.txtShopProductName)?.text?.toString() == "Bolu Kukus Pandan" }
        twoOf(activity)
        ShopSteps.tapSignedIn(activity, "two in the cart", { activity.view(R.id.btnConfirmAddProduct) }) { cart() == listOf(1001L to 2) }
    }

    @Test
    fun quantityTypedAsZeroReadsOneAndTheProductIsStillAdded() {
        val activity = ShopSteps.openFromHome()
        Jobs.tap(UiSteps.near<View>(UiSteps.withText(activity.window.decorView, "Bolu Kukus Pandan"), R.id.btnAddProduct))
        UiSteps.waitFor("the product page") { activity.findViewById<TextView?>(R.id.txtShopProductName)?.text?.toString() == "Bolu Kukus Pandan" }
        val quantity = activity.view<android.widget.EditText>(R.id.edtShopCurrentQty)
        Jobs.type(quantity, "0")
        UiSteps.waitFor("quantity 1") { quantity.text.toString() == "1" }
        // the field reads 1, so the page offers to add the product, not to go back to the merchant
        assertTrue("the add button is hidden", activity.view<View>(R.id.btnConfirmAddProduct).isShown)
        assertFalse("back to the merchant is shown", activity.view<View>(R.id.btnBackToMerchant).isShown)
        ShopSteps.tapSignedIn(activity, "one in the cart", { activity.view(R.id.btnConfirmAddProduct) }) { cart() == listOf(1001L to 1) }
    }

    @Test
    fun productLinkOpensTheProductOverTheShopHome() {
        // J110: a shared product link, opened from another app in a new task; the shop starts itself anew with its home
        // under the product's page
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app/shop/product/1002")).setPackage(app.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        assertEquals(ShopActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val first = Robolectric.buildActivity(ShopActivity::class.java, link).setup().get()
        val activity = Robolectric.buildActivity(ShopActivity::class.java, Screens.started(first, ShopActivity::class.java))
            .setup().visible().windowFocusChanged(true).get()
        UiSteps.waitFor("the product page") { activity.findViewById<TextView?>(R.id.txtShopProductName)?.text?.toString() == "Kue Nastar" }
        ShopSteps.tapSignedIn(activity, "the product in the cart", { activity.view(R.id.btnConfirmAddProduct) }) { cart() == listOf(1002L to 1) }
        // the link's back rule goes to the product's merchant, whose back goes to the shop home
        activity.pressBack()
        UiSteps.waitFor("the merchant's page") { activity.findViewById<TextView?>(R.id.tvShopName)?.run { isShown && text.toString() == "Bolu Kukus Sari" } == true }
        activity.pressBack()
        UiSteps.waitFor("the shop home") { "Paling Laris" in shown(activity) }
        // a product opened from that home goes back to it, not by the link's rule
        UiSteps.tapUntil("another product's page", { UiSteps.withText(activity.window.decorView, "Bolu Kukus Pandan") }) {
            activity.findViewById<TextView?>(R.id.txtShopProductName)?.run { isShown && text.toString() == "Bolu Kukus Pandan" } == true
        }
        activity.pressBack()
        UiSteps.waitFor("the shop home again") { "Paling Laris" in shown(activity) && activity.findViewById<View?>(R.id.tvShopName)?.isShown != true }
        assertFalse("back closed the shop", activity.isFinishing)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // icons really drawn
    fun cartQuantitiesChangeAndItsProductsAreRemoved() {
        val activity = ShopSteps.openFromHome()
        ShopSteps.addFromMerchant(activity, "Bolu Kukus Sari", listOf("Bolu Kukus Pandan", "Kue Nastar"))
        ShopSteps.openCart(activity)
        UiSteps.waitFor("the cart's products") { shown(activity).containsAll(listOf("Bolu Kukus Pandan", "Kue Nastar")) }
        // J111: the remove icons are drawn in their own colour, not white or clear like the shop's toolbar icons
        for (icon in listOf<View>(UiSteps.near(UiSteps.withText(activity.window.decorView, "Kue Nastar"), R.id.ivRemoveProduct), activity.view(R.id.ivRemoveMerchant))) {
            val middle = android.graphics.Bitmap.createBitmap(icon.width, icon.height, android.graphics.Bitmap.Config.ARGB_8888)
                .also { icon.draw(android.graphics.Canvas(it)) }.getPixel(icon.width / 2, icon.height / 2)
            assertTrue("a remove icon is drawn white or clear", icon.isShown && android.graphics.Color.alpha(middle) == 255 && middle != android.graphics.Color.WHITE)
        }
        Jobs.tap(UiSteps.near(UiSteps.withText(activity.window.decorView, "Bolu Kukus Pandan"), R.id.btnShopIncreaseQty))
        // The cart keeps a change half a second after the last tap.
        UiSteps.waitFor("the new quantity kept") { (1001L to 2) in cart() }
        UiSteps.settle()
        Jobs.tap(UiSteps.near(UiSteps.withText(activity.window.decorView, "Kue Nastar"), R.id.ivRemoveProduct))
        Jobs.tap(UiSteps.dialog().view(R.id.btnPositive))
        UiSteps.waitFor("the changed cart") { cart() == listOf(1001L to 2) && shown(activity).containsAll(listOf("Total (2 produk)", "Rp70.000")) }
        // The merchant's amounts read under their labels.
        assertTrue(shown(activity).containsAll(listOf("Subtotal", "Biaya Layanan", "Total")))
        Jobs.tap(UiSteps.near(UiSteps.withText(activity.window.decorView, "Bolu Kukus Pandan"), R.id.ivRemoveProduct))
        Jobs.tap(UiSteps.dialog().view(R.id.btnPositive))
        UiSteps.waitFor("the empty cart") { cart().isEmpty() && activity.getString(R.string.shop_empty_cart_title) in shown(activity) }
        ShopSteps.up(activity)
        UiSteps.waitFor("the merchant's page again") { activity.findViewById<View?>(R.id.viewSearchClick)?.isShown == true }
    }

    @Test
    fun cartIsCheckedOutToAnInvoice() {
        val activity = ShopSteps.openFromHome()
        ShopSteps.addFromMerchant(activity, "Bolu Kukus Sari", listOf("Bolu Kukus Pandan", "Bolu Kukus Pandan"))
        ShopSteps.openCart(activity)
        ShopSteps.checkout(activity)
        Jobs.type(activity.view(R.id.edtReceiverName), "Wulan Sari")
        Jobs.type(activity.view(R.id.edtReceiverPhone), "081377712345")
        Jobs.type(activity.view(R.id.edtReceiverAddress), "Jl. Cihampelas 10")
        val city = activity.view<android.widget.AutoCompleteTextView>(R.id.actvReceiverCity)
        // the fee is priced on the loaded checkout: a city picked before it comes prices nothing
        UiSteps.waitFor("the checkout's subtotal") { activity.view<TextView>(R.id.tvSubtotalValue).text.isNotEmpty() }
        Jobs.type(city, "Band")
        // The suggestions open under the field; under Robolectric the field's window reports itself gone, which
        // keeps the filter from showing them, so they are shown as the filter does on a phone.
        // The cities load with the form; a user who typed before they came types again.
        var tries = 0
        UiSteps.waitFor("the city suggestions") { if (++tries % 40 == 0) city.setText("Band"); city.adapter.count > 0 }
        city.showDropDown()
        val suggestions = (AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(city) as ListPopupWindow).listView!!
        UiSteps.waitFor("the suggested cities") { suggestions.childCount > 0 }
        Jobs.tap(suggestions.getChildAt(0))
        UiSteps.waitFor("the delivery fee") { activity.view<TextView>(R.id.tvDeliveryFeeValue).text.toString() != "Rp-" }
        assertTrue(shown(activity).containsAll(listOf("Regpack (Estimasi 2 - 3 Hari)", "Rp12.000", "Rp84.000")))
        Jobs.tap(activity.view(R.id.btCheckout))
        UiSteps.waitFor("the payment tab") { shadowOf(activity).peekNextStartedActivity() != null }
        val payments = shadowOf(activity).nextStartedActivity
        val invoice = payments.getStringExtra("CHOOSE_PAYMENT_METHOD_FORWARD_INVOICE_ID")!!
        val bill = ServerReads.get("shipment/payment/me/$invoice").asJsonObject["shipment"].asJsonObject
        assertEquals(listOf("SHOP", "UNPAID", "84000.0"), listOf("invoice_type", "status_id", "amount").map { bill[it].asString })
        assertEquals(emptyList<Any>(), cart())

        // The PAYMENT tab forwards to the bill's payment methods; left unpaid, the bill's row there reads the order's
        // total and its count, and its detail the order.
        val tab = PaymentScreens.paymentTab(payments)
        val count = PaymentScreens.text(tab.window.decorView, "Total 2 produk")
        PaymentScreens.started(tab)
        val total = UiSteps.near<TextView>(count, R.id.txtBillAmount)
        assertEquals("Rp84.000", total.text.toString())
        Jobs.tap(total)
        val detail = Robolectric.buildActivity(PaymentDetailsActivity::class.java, PaymentScreens.started(tab)).setup().visible().get()
        val root = detail.window.decorView
        for (text in listOf("Bolu Kukus Pandan", "2 barang", "Rp70.000", "Wulan Sari", "Jl. Cihampelas 10")) PaymentScreens.text(root, text)
    }

    @Test
    fun sendToSelfFillsTheReceiverFromTheAccountAndPricesItsCity() {
        val activity = ShopSteps.openFromHome()
        ShopSteps.addFromMerchant(activity, "Bolu Kukus Sari", listOf("Bolu Kukus Pandan"))
        ShopSteps.openCart(activity)
        ShopSteps.checkout(activity)
        UiSteps.waitFor("the checkout's subtotal") { activity.view<TextView>(R.id.tvSubtotalValue).text.isNotEmpty() }
        Jobs.tap(activity.view(R.id.cbSaveReceiverData))
        UiSteps.waitFor("the account's city priced") {
            activity.view<TextView>(R.id.actvReceiverCity).text.toString() == "JAKARTA SELATAN" &&
                activity.view<TextView>(R.id.tvDeliveryFeeValue).text.toString().let { it.startsWith("Rp") && it != "Rp-" }
        }
        assertEquals("Budi Santoso", activity.view<TextView>(R.id.edtReceiverName).text.toString())
        assertEquals("JAKARTA SELATAN", activity.view<TextView>(R.id.actvReceiverCity).text.toString())
    }
}
