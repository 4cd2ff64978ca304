/*
 * Tests OVO flows under Robolectric against an ApiServer that is started, with the user signed in,
 * before each test and stopped after it. The binding test drives view models without any screen.
 * The unlink test pays a bill with OVO and expects unbinding to be refused until the server
 * completes that payment. The page test builds PaymentMethodActivity on its E_WALLET page and taps
 * from OVO's row through to the phone number field.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.ewallet.ovo

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.factory.InputPhoneNumberOVOViewModelFactory
import app.factory.topup.TopUpOVOViewModelFactory
import app.payment.binding.PaymentBindingViewModel
import app.payment.binding.PaymentBindingViewModelFactory
import app.payment.binding.PaymentMethodActivityArgs
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.exceptions.HasOVOPendingPaymentException
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.payment.Screens
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodActivity
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodPageType
import com.quavivik.services.consumer.view.payment.paymentmethod.topup.TopUpOVOViewModel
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

/** J73: bind OVO by phone number and read the top-up steps; J74: the e-wallet page lists the wallets to link, OVO's Aktifkan opens its activation page, and OVO unlinks once no OVO payment is pending. */
@RunWith(RobolectricTestRunner::class)
class OvoTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    /**
     * JUnit runs this even after a failed test, so a failure leaves no server running.
     */
    @After
    fun tearDown() = server.stop()

    @Test
    fun checkNumberBindAndTopUpSteps() {
        val vm = InputPhoneNumberOVOViewModelFactory().create(InputPhoneNumberOVOViewModel::class.java)
        vm.checkPhoneNumber("12345")
        // The predicate passes over LOADING values, so the assertion reads the settled check, and
        // "12345" must come back as not valid for binding.
        assertEquals(false, Jobs.await(vm.getCheckPhoneNumberResult()) { it.status != Status.LOADING }.data!!.isValidBinding)
        vm.checkPhoneNumber("081277778888")
        assertEquals(true, Jobs.await(vm.getCheckPhoneNumberResult()) { it.status != Status.LOADING }.data!!.isValidBinding)

        vm.bindOVO("081277778888")
        // Either !! fails the test with a NullPointerException when the result has no data or no
        // redirect.
        val redirect = Jobs.await(vm.getBindingResult()) { it.status != Status.LOADING }.data!!.redirect!!
        assertTrue(redirect.contains("081277778888"))

        val topUp = TopUpOVOViewModelFactory().create(TopUpOVOViewModel::class.java).apply { loadPage() }
        // The top-up page reads the number bound just above, so this step depends on bindOVO
        // having finished first.
        assertTrue(Jobs.await(topUp.getInstructions()).last().displayText.endsWith("081277778888"))
    }

    @Test
    fun unlinkIsRefusedWhileAnOvoPaymentIsPending() {
        val invoiceId = Bills.open(kg = 1)
        Bills.pay(invoiceId, "{\"ovo\":true}")
        // Each call builds a fresh view model, so the second call cannot read the first call's
        // refusal.
        fun unlink() = PaymentBindingViewModelFactory().create(PaymentBindingViewModel::class.java)
            .apply { requestUnbindOvo() }.let { vm -> Jobs.await(vm.unbindOvoResult) { it.status != Status.LOADING } }
        assertTrue(unlink().error is HasOVOPendingPaymentException)

        // Once the server marks the bill paid, no OVO payment is pending and the same unbind
        // request must succeed.
        server.completePayment(invoiceId)
        assertEquals(Status.SUCCESS, unlink().status)
    }

    @Test
    fun eWalletPageListsTheWalletsToLink() {
        // The profile's e-wallet row opens the payment method screen on its E_WALLET page with this intent.
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentMethodActivity::class.java)
            .putExtras(PaymentMethodActivityArgs.Builder("").setPageType(PaymentMethodPageType.E_WALLET).build().toBundle())
        val page = Robolectric.buildActivity(PaymentMethodActivity::class.java, intent).setup().visible().get()

        Screens.text(page.window.decorView, "DANA")
        // The label's parent is OVO's row, so the action text found within it belongs to OVO and
        // not to another wallet's row.
        val ovo = Screens.text(page.window.decorView, "OVO Cash").parent as View
        Jobs.tap(ovo.findViewById<TextView>(R.id.txtActionPaymentMethod)!!)

        // OVO's activation page, then its phone number step.
        Screens.text(page.window.decorView, "Aktivasi OVO")
        Screens.text(page.window.decorView, "Aktifkan OVO")
        // This is awaited because the activation page's positive button shows later; its tap leads
        // to the phone number field awaited below.
        Jobs.tap(Screens.awaitShown(page) { it.findViewById<View>(R.id.btnPositive) })
        Screens.awaitShown(page) { it.findViewById<View>(R.id.edtPhoneNumber) }
    }
}
