package com.quavivik.services.consumer.view.payment.howtopay

import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.payment.Screens
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J76: a pending BCA virtual-account bill's Cara Pembayaran opens the BCA steps of the Remote Config instructions. */
@RunWith(RobolectricTestRunner::class)
class HowToPayJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("how_to_pay_contents" to ""))
        server.stop()
    }

    @Test
    fun bcaVirtualAccountShowsTheBcaSteps() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("how_to_pay_contents" to """{"data":[
            {"type":"PERMATA","content_list":[{"title":"ATM Permata","content":["Pilih transfer"]}]},
            {"type":"BCA","content_list":[{"title":"m-BCA","content":["Buka m-BCA","Pilih m-Transfer"]},{"title":"ATM BCA","content":["Masukkan kartu"]}]}]}"""))
        val invoiceId = Bills.open(kg = 2)
        Bills.pay(invoiceId, "{\"bca_va\":true}")
        val tab = Screens.paymentTab()
        Jobs.tap(Screens.awaitShown(tab) { it.findViewById<View>(R.id.btnHowToPay) })
        val activity = Robolectric.buildActivity(HowToPayActivity::class.java, Screens.started(tab)).setup().visible().get()

        Screens.text(activity.window.decorView, "m-BCA")
        Screens.text(activity.window.decorView, "ATM BCA")
    }
}
