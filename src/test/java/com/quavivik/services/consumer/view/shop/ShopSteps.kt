package com.quavivik.services.consumer.view.shop

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.testing.view
import com.quavivik.services.consumer.view.shop.merchant.LoginOfferActivity
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the shop's job tests share: the shop opened from home's tile, products put in the cart from a merchant's page, the cart. */
object ShopSteps {

    /** Opens home signed in, taps its "Belanja" tile and opens the shop that the tile's link starts. */
    fun openFromHome(): ShopActivity {
        val main = com.quavivik.services.consumer.view.shipment.Screens.openHome()
        val menus = main.view<RecyclerView>(R.id.rvMenus)
        UiSteps.waitFor("home's shop tile") { runCatching { UiSteps.withText(menus, "Belanja") }.isSuccess }
        Screens.tapMidScreen(UiSteps.withText(menus, "Belanja"))
        val shop = Robolectric.buildActivity(ShopActivity::class.java, Screens.started(main, ShopActivity::class.java))
            .setup().visible().windowFocusChanged(true).get()
        UiSteps.waitFor("the shop home") { "Bolu Kukus Pandan" in shown(shop) }
        return shop
    }

    fun shown(activity: ShopActivity) = UiSteps.texts(activity.window.decorView)

    /** Waits for [text] on the page, then taps it. */
    fun tapText(activity: ShopActivity, text: String) {
        UiSteps.waitFor("\"$text\"") { runCatching { UiSteps.withText(activity.window.decorView, text) }.isSuccess }
        Jobs.tap(UiSteps.withText(activity.window.decorView, text))
    }

    /** The page's up button (the arrow or cross at the start of its app bar). */
    fun up(activity: ShopActivity) {
        val bar = activity.view<Toolbar>(R.id.toolbar)
        Jobs.tap((0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton })
        assertFalse("up closed the shop", activity.isFinishing)
    }

    /** Opens [merchant]'s page from the shop home and taps "Tambah" under each of [products] there. */
    fun addFromMerchant(activity: ShopActivity, merchant: String, products: List<String>) {
        tapText(activity, merchant)
        // the page adds a product once the merchant itself has loaded, which its header shows
        UiSteps.waitFor("the merchant's page") {
            activity.findViewById<View?>(R.id.viewSearchClick)?.isShown == true && shown(activity).containsAll(products) &&
                activity.findViewById<TextView?>(R.id.tvShopName)?.run { isShown && text.toString() == merchant } == true
        }
        for (product in products) {
            val before = cart().sumOf { it.second }
            tapSignedIn(activity, "$product in the cart", { UiSteps.near(UiSteps.withText(activity.window.decorView, product), R.id.btnAddProduct) }) {
                cart().sumOf { it.second } > before
            }
        }
    }

    /**
     * Taps the add button that [button] finds and waits until [added] holds. Until the page's sign-in check has answered,
     * a tap offers a login instead; the signed-in user closes that offer and taps again.
     */
    fun tapSignedIn(activity: ShopActivity, what: String, button: () -> View, added: () -> Boolean) {
        Jobs.tap(button())
        UiSteps.waitFor(what) {
            if (shadowOf(activity).nextStartedActivity?.component?.className == LoginOfferActivity::class.java.name) Jobs.tap(button())
            added()
        }
    }

    /** The seed user's cart on the API stand-in: product id and quantity. */
    fun cart() = ServerReads.get("shop/cart/me").asJsonObject["data"].asJsonArray
        .flatMap { it.asJsonObject["product_list"].asJsonArray }.map { it.asJsonObject["product_id"].asLong to it.asJsonObject["qty"].asInt }

    /**
     * Taps the open cart's "Checkout" and waits for the checkout form. The cart first keeps quantity changes still
     * pending (a tap then only saves them), so until the form opens the user taps again now and then.
     */
    fun checkout(activity: ShopActivity) {
        UiSteps.waitFor("the cart's total") { activity.findViewById<View?>(R.id.btnCheckout)?.run { isShown && isEnabled } == true }
        UiSteps.tapUntil("the checkout form", { activity.view(R.id.btnCheckout) }) { activity.findViewById<View?>(R.id.edtReceiverName)?.isShown == true }
        // The form fills the sender, and the receiver's address, from the account as its load answers; the user types after that.
        UiSteps.waitFor("the account's sender") { activity.view<TextView>(R.id.tvSenderName).text.isNotEmpty() }
    }

    /** The cart icon in the page's app bar (the last action view). */
    fun openCart(activity: ShopActivity) {
        val toolbar = activity.view<Toolbar>(R.id.toolbar)
        fun icons(v: View): List<View> = listOfNotNull(v.takeIf { it.id == R.id.imgIcon && it.isShown }) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { icons(g.getChildAt(it)) } } ?: emptyList())
        // The icon takes the tap once the page knows the user is signed in; until the cart opens, the user taps again now and then.
        UiSteps.tapUntil("the cart", { icons(toolbar).last() }) { activity.findViewById<View?>(R.id.rvCart)?.isShown == true }
        UiSteps.waitFor("the cart's rows") { activity.view<RecyclerView>(R.id.rvCart).childCount > 0 }
    }
}
