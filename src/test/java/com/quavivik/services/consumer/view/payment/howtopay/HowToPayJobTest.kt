package com.quavivik.services.consumer.view.payment.howtopay

import android.view.View
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.payment.Screens
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/**
 * J76: a pending Permata virtual-account bill's Cara Pembayaran opens the Permata steps of the Remote Config
 * instructions, the first section open; a tap on a section's title opens or closes its steps; the button below them closes the page.
 * A pending OVO bill's Cara Pembayaran shows the OVO steps, and a DANA bill's the DANA steps.
 */
@RunWith(RobolectricTestRunner::class)
class HowToPayJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    /** A bill of [kg] paid by [method] (the payment request's body), and its Cara Pembayaran opened from the PAYMENT tab. */
    private fun openHowToPay(kg: Int, method: String): HowToPayActivity {
        Bills.pay(Bills.open(kg = kg), method)
        val tab = Screens.paymentTab()
        Jobs.tap(Screens.awaitShown(tab) { it.findViewById<View>(R.id.btnHowToPay) })
        return Robolectric.buildActivity(HowToPayActivity::class.java, Screens.started(tab)).setup().visible().get()
    }

    @Test
    fun permataSectionsOpenAndClose() {
        val activity = openHowToPay(kg = 2, "{\"permata_va\":true}")
        val root = activity.window.decorView

        Screens.text(root, "Masukkan kartu ATM dan PIN.")
        assertNull(Screens.withText(root, "Pilih Transfer ke Bank Lain."))
        Jobs.tap(Screens.text(root, "ATM Bank Lain"))
        Screens.text(root, "Pilih Transfer ke Bank Lain.")
        Jobs.tap(Screens.text(root, "ATM Permata"))
        Screens.awaitTrue { Screens.withText(root, "Masukkan kartu ATM dan PIN.") == null }

        // The title lies in the app bar's toolbar; the page's button, below the steps, closes it.
        assertTrue(UiSteps.box(activity.findViewById(R.id.toolbar)!!).contains(UiSteps.box(Screens.text(root, "Cara Pembayaran"))))
        val button = Screens.text(root, "Oke, Mengerti")
        assertTrue(UiSteps.box(button).top >= UiSteps.box(activity.findViewById(R.id.rvHowToPay)!!).bottom)
        Jobs.tap(button)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eWalletBillsShowTheirSteps() {
        Bills.pay(Bills.open(kg = 1), "{\"ovo\":true}")
        Bills.pay(Bills.open(kg = 3), "{\"dana\":true}")
        val tab = Screens.paymentTab()
        val steps = mapOf(
            "Rp12.000" to listOf("Aplikasi OVO", "Buka aplikasi OVO dan cek notifikasi pembayaran.", "Masukkan PIN OVO untuk menyelesaikan pembayaran."),
            "Rp36.000" to listOf("Aplikasi DANA", "Masukkan PIN DANA untuk menyelesaikan pembayaran."),
        )
        for ((amount, texts) in steps) {
            Jobs.tap(UiSteps.near<View>(Screens.text(tab.window.decorView, amount), R.id.btnHowToPay))
            val page = Robolectric.buildActivity(HowToPayActivity::class.java, Screens.started(tab)).setup().visible().get()
            texts.forEach { Screens.text(page.window.decorView, it) }
            page.finish()
        }
    }
}
