package com.quavivik.services.consumer.view.bravinia.regular

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.format.CurrencyFormatter
import com.google.gson.JsonObject
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.testing.view
import com.quavivik.services.consumer.view.bravinia.regular.RegularDropOffSteps.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/**
 * J46: the regular drop-off on its screens: sender, each package row's receiver, package and service, a second row
 * added, booking at the total shown.
 */
@RunWith(RobolectricTestRunner::class)
class BraviNiaRegularJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
        RegularDropOffSteps.allowLocation()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun regularDropOffIsBookedOnItsScreens() {
        val a = RegularDropOffSteps.senderInKebayoran()
        // one "Lanjut" before any package is priced
        assertEquals(1, UiSteps.texts(a.window.decorView).count { it == a.getString(R.string.general_button_next) })
        RegularDropOffSteps.receiver(a, "Siti Aminah", "COBLONG", "Jl. Dago No. 1")
        RegularDropOffSteps.twoKilos(a)

        service(a, 0, "Rp24.000")
        // A second package, of electronics, on the row its "Tambah Paket" adds: priced with their 10% surcharge.
        Jobs.tap(row(a).view(R.id.llAddPackage))
        UiSteps.settle()
        UiSteps.waitFor("the second package row") { a.view<RecyclerView>(R.id.rvPackage).findViewHolderForAdapterPosition(1) != null }
        RegularDropOffSteps.receiver(a, "Wulan Sari", "SUKAJADI", "Jl. Setiabudi No. 9", 1)
        RegularDropOffSteps.twoKilos(a, 1, "Elektronik")
        service(a, 1, "Rp26.400")
        val total = a.view<TextView>(R.id.txtEstimatedTotalPrice).text.toString()
        // the total reads as a labelled rupiah amount
        val footer = UiSteps.texts(a.view(R.id.clEstimationPrice))
        assertEquals(listOf(a.getString(R.string.pickup_summary_total_price_estimation_label), "Rp", total), footer.take(3))
        Jobs.tap(a.view(R.id.btnPayPickUpRegular))
        UiSteps.settle()
        // the need-to-know sheet comes once the pay button's load of the server's time has ended
        UiSteps.waitFor("the need-to-know sheet") { UiSteps.dialog().let { it.isShowing && it.findViewById<android.view.View>(R.id.btnNext)?.isShown == true } }
        Jobs.tap(UiSteps.dialog().view(R.id.btnNext))
        // The stand-in keeps the drop-off of both packages with the receivers typed on their rows, billed as shown.
        var booked: JsonObject? = null
        UiSteps.waitFor("the booking") {
            booked = ServerReads.get("shipment/me").asJsonObject["data"].asJsonArray.map { it.asJsonObject }.firstOrNull { s ->
                s["shipment_type"].asString == "DROPOFF" && s["quantity"].asInt == 2 &&
                    s["recipient"].let { r -> r.isJsonObject && r.asJsonObject["name"].asString == "Siti Aminah" }
            }
            booked != null
        }
        assertEquals(total, CurrencyFormatter.formatPrice(booked!!["delivery_fee"].asDouble))
    }

    /** The row's service sheet: the service priced [price] is picked and confirmed. */
    private fun service(a: BraviNiaRegularActivity, index: Int, price: String) {
        // the row's services come from the tariff check that its saved package started
        val flow = androidx.lifecycle.ViewModelProvider(a)[BraviNiaRegularViewModel::class.java]
        UiSteps.waitFor("the row's tariff") { flow.shipments[index].listTariff.isNotEmpty() }
        Jobs.tap(row(a, index).view(R.id.ll_tariff_choice))
        UiSteps.settle()
        val services = UiSteps.dialog()
        Jobs.tap(UiSteps.withText(services.window!!.decorView, price))
        Jobs.tap(services.view(R.id.btnConfirm))
        UiSteps.settle()
    }
}
