package com.quavivik.services.consumer.view.pickup.savedpickupdata

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.testing.view
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.shop.ShopActivity
import com.quavivik.services.consumer.view.shop.ShopSteps
import com.quavivik.services.consumer.view.shop.checkout.ShopCheckoutFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import stubs.server.ApiServer

/** J34: at the shop checkout, the receivers of earlier shipments are searched by keyword and one is picked. */
@RunWith(RobolectricTestRunner::class)
class SearchSavedPickUpDataJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun receiverIsFoundByKeywordAndPickedAtTheShopCheckout() {
        // two drop-offs the user sent before (booking is another job): their receivers are the saved ones
        for ((name, phone) in listOf("Rina Wati" to "081377788899", "Joko Susilo" to "081377788800")) dropOffTo(name, phone)
        val (shop, opened, activity) = openSavedReceivers()
        val list = activity.view<RecyclerView>(R.id.rvContent)
        // each row reads "name · phone"
        val names = { UiSteps.texts(list).map { it.substringBefore(" · ") } }
        UiSteps.waitFor("the receivers") { list.isShown && names().containsAll(listOf("Rina Wati", "Joko Susilo")) }

        val search = activity.view<EditText>(R.id.edtRouteSearch)
        Jobs.type(search, "rina")
        search.onEditorAction(EditorInfo.IME_ACTION_DONE) // the keyboard's done key
        UiSteps.waitFor("the receivers found") { names().let { "Rina Wati" in it && "Joko Susilo" !in it } }
        assertFalse(activity.view<View>(R.id.emptyView).isShown)
        Jobs.tap(UiSteps.withText(list, "Rina Wati · 081377788899"))
        UiSteps.waitFor("the page to close") { activity.isFinishing }

        // back on the checkout, the form takes the picked receiver and keeps it once the screen's loads have answered
        Pickups.back(shop) { shadowOf(shop).receiveResult(opened.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent) }
        val checkout = shop.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ShopCheckoutFragment>().single()
        UiSteps.waitFor("the receiver on the form") {
            shop.view<EditText>(R.id.edtReceiverName).text.toString() == "Rina Wati" &&
                shop.view<EditText>(R.id.edtReceiverPhone).text.toString().endsWith("81377788899") &&
                checkout.viewModel.userSessionData.value != null
        }
        assertEquals("Jl. Dago No. 1", shop.view<EditText>(R.id.edtReceiverAddress).text.toString())
    }

    @Test
    fun eachReceiverShowsOnceWhenTheNextPageLoads() {
        // more receivers than the page's first load brings (50)
        for (i in 1..55) dropOffTo("Penerima %02d".format(i), "0813777%05d".format(i))
        val kept = ServerReads.get("shipment/receiver-address/me/check-limit").asJsonObject["total_count"].asInt
        val list = openSavedReceivers().third.view<RecyclerView>(R.id.rvContent)
        // scrolled to its end as a finger would, the list loads its next page; each row is read as it passes
        val rows = sortedMapOf<Int, String>()
        UiSteps.waitFor("the list's end past the next page") {
            (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown && list.getChildAdapterPosition(it) >= 0 }
                .forEach { rows[list.getChildAdapterPosition(it)] = it.view<TextView>(R.id.txtHeader).text.toString() }
            list.scrollBy(0, 400)
            rows.size >= kept && !list.canScrollVertically(1)
        }
        val twice = rows.values.groupingBy { it }.eachCount().filterValues { it > 1 }.keys
        assertTrue("shown twice: $twice", twice.isEmpty())
        assertEquals(kept, rows.size)
    }

    /** A drop-off the user sent before to [name] (booking is another job): its receiver is a saved one. */
    private fun dropOffTo(name: String, phone: String) {
        Screens.call("POST", "shipment/me/dropoff", """{"detail_sender":{"origin":"Jakarta Selatan"},"detail_shipment":[{"destination":"Bandung",
            "recipient_name":"$name","recipient_phone_number":"$phone","address":"Jl. Dago No. 1","gross_weight":1,"pieces":1,"product_type":"REGPACK"}]}""", Screens.token())
    }

    /** The shop checkout's "Lihat Semua" opens the saved receivers' page over the checkout: the shop, its request, the page. */
    private fun openSavedReceivers(): Triple<ShopActivity, ShadowActivity.IntentForResult, SearchSavedPickUpDataActivity> {
        val shop = ShopSteps.openFromHome()
        ShopSteps.addFromMerchant(shop, "Bolu Kukus Sari", listOf("Bolu Kukus Pandan"))
        ShopSteps.openCart(shop)
        ShopSteps.checkout(shop)
        val receivers = { shop.findViewById<View?>(R.id.suggestionReceiverData) }
        UiSteps.waitFor("the saved receivers on the checkout form") { receivers()?.isShown == true && "Lihat Semua" in UiSteps.texts(receivers()!!) }
        // "Lihat Semua" stands at the row's end in the window, and the chips scroll left of it however many they are
        val seeAll = UiSteps.withText(receivers()!!, "Lihat Semua")
        fun right(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[0] + v.width
        assertEquals(right(receivers()!!), right(seeAll))
        assertTrue(right(seeAll) <= shop.window.decorView.width)
        Jobs.tap(seeAll)

        var opened: ShadowActivity.IntentForResult? = null
        UiSteps.waitFor("the saved receivers' page") { opened = shadowOf(shop).nextStartedActivityForResult; opened != null }
        Pickups.cover(shop) // until the pick, the page lies over the checkout
        val activity = Robolectric.buildActivity(SearchSavedPickUpDataActivity::class.java, opened!!.intent).setup().visible().get()
        return Triple(shop, opened!!, activity)
    }
}
