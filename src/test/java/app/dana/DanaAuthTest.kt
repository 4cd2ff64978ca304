/*
 * Drives DANA linking and unlinking against a local API server with a signed-in user. An auth code
 * is uploaded and the e-wallet list must then show DANA as activated. An unlink tried while a bill
 * paid with DANA is still open must be refused as a pending payment, and a second unlink after the
 * server completes that payment must succeed.
 */
package app.dana

import app.ewallet.EWalletSettingsViewModelFactory
import com.quavivik.services.consumer.domain.common.exceptions.HasDanaPendingPaymentException
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.payment.paymentmethod.ewallet.EWalletSettingsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J72: link DANA (auth code from its web view) and unlink it; J74: the e-wallet list shows the link. */
@RunWith(RobolectricTestRunner::class)
class DanaAuthTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Builds a fresh e-wallet view model on each call, so the list is loaded again from the
     * server, and takes the single DANA entry; single fails the test if DANA is absent or listed
     * twice.
     */
    private fun dana() = EWalletSettingsViewModelFactory().create(EWalletSettingsViewModel::class.java)
        .apply { loadPage() }.let { vm -> Jobs.await(vm.getEWallets()).single { it.method == "DANA" } }

    @Test
    fun linkThenUnlinkOnceNoDanaPaymentIsPending() {
        val vm = DanaViewModelFactory().create(DanaAuthViewModel::class.java)
        vm.uploadDanaAuthCode("auth-code-from-web-view")
        // await waits until the result leaves LOADING, so the assertion sees the final status.
        assertEquals(Status.SUCCESS, Jobs.await(vm.uploadResult) { it.status != Status.LOADING }.status)
        assertTrue(dana().isActivated)

        val invoiceId = Bills.open(kg = 1)
        // Paying the open bill with the dana flag leaves a DANA payment pending, so the unbind
        // below must be refused.
        Bills.pay(invoiceId, "{\"dana\":true}")
        vm.unbindDana()
        assertTrue(Jobs.await(vm.unbindResult) { it.status != Status.LOADING }.error is HasDanaPendingPaymentException)

        // Once the server completes that payment, the same unbind call must succeed and DANA must
        // read as not activated.
        server.completePayment(invoiceId)
        vm.unbindDana()
        assertEquals(Status.SUCCESS, Jobs.await(vm.unbindResult) { it.status != Status.LOADING }.status)
        assertEquals(false, dana().isActivated)
    }
}
