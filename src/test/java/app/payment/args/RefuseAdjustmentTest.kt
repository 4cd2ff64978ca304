/*
 * Refuses an agent's weight adjustments through the view model against a local server with a
 * signed-in user. The refusal for every package of a newly opened two-kilogram bill must succeed,
 * and the refusal for a package number not on that bill must end in ERROR.
 */
package app.payment.args

import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.payment.Bills
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J81: refuse an agent's weight adjustment for the chosen STTs of a bill. */
@RunWith(RobolectricTestRunner::class)
class RefuseAdjustmentTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun refuseTheChosenPackagesOfAnOpenBill() {
        val payment = Bills.load(Bills.open("pickup", kg = 2, codValue = 150000))
        val vm = RefuseAdjustmentViewModelFactory().create(RefuseAdjustmentViewModel::class.java)
        // The loaded bill is set on the view model before any request is made.
        vm.pendingPayment = payment

        // The ids come from the payment details of the bill's single shipment; single fails if the
        // bill has more than one.
        vm.requestRefuseAdjustment(payment.shipments.single().paymentDetails.map { it.ixnoToId })
        assertEquals(Status.SUCCESS, Jobs.await(vm.refuseAdjustmentResult) { it.status != Status.LOADING }.status)

        vm.requestRefuseAdjustment(listOf("88000000000000"))
        assertEquals(Status.ERROR, Jobs.await(vm.refuseAdjustmentResult) { it.status != Status.LOADING }.status)
    }
}
