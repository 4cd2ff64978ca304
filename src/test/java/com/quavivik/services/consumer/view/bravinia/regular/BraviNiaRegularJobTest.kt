package com.quavivik.services.consumer.view.bravinia.regular

import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.testing.view
import com.quavivik.services.consumer.view.bravinia.regular.RegularDropOffSteps.row
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J46: the regular drop-off on its screens: sender, the package row's receiver, package and service, booking. */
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
        RegularDropOffSteps.receiver(a, "Siti Aminah", "COBLONG", "Jl. Dago No. 1")
        RegularDropOffSteps.twoKilosOfClothes(a)

        Jobs.tap(row(a).view(R.id.ll_tariff_choice))
        UiSteps.settle()
        val services = UiSteps.dialog()
        Jobs.tap(UiSteps.withText(services.window!!.decorView, "Rp24.000"))
        Jobs.tap(services.view(R.id.btnConfirm))
        UiSteps.settle()
        Jobs.tap(a.view(R.id.btnPayPickUpRegular))
        UiSteps.settle()
        Jobs.tap(UiSteps.dialog().view(R.id.btnNext))
        // The stand-in keeps the drop-off with the receiver typed on the package row.
        UiSteps.waitFor("the booking") {
            ServerReads.get("shipment/me").asJsonObject["data"].asJsonArray.map { it.asJsonObject }.any { s ->
                s["shipment_type"].asString == "DROPOFF" &&
                    s["recipient"].let { r -> r.isJsonObject && r.asJsonObject["name"].asString == "Siti Aminah" }
            }
        }
    }
}
