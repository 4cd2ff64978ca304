package com.quavivik.services.consumer.view.payment.outstanding.overview

import app.payment2.OutstandingPaymentViewModelFactory
import com.quavivik.services.consumer.data.config.entity.InvoiceTypeFilters
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.payment.Bills
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J69: outstanding bills and their filter; J77: cancel an unpaid bill; J78: COD payments. */
@RunWith(RobolectricTestRunner::class)
class OutstandingPaymentTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun viewModel() = OutstandingPaymentViewModelFactory(null, false).create(OutstandingPaymentViewModel::class.java)

    @Test
    fun unpaidBillIsListedWithItsTotal() {
        val invoiceId = Bills.open("pickup", kg = 2)
        val vm = viewModel()
        vm.loadPage()

        val unpaid = Jobs.await(vm.unpaidPayments) { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, unpaid.status)
        val bill = unpaid.data!!.single()
        assertEquals(invoiceId, bill.id)
        assertEquals(PaymentStatus.UNPAID, bill.statusId)
        assertEquals(24000.0, bill.amount, 0.0)
        assertEquals(24000.0, Jobs.await(vm.totalAmount), 0.0)
    }

    @Test
    fun filterByInvoiceTypeGroup() {
        Bills.open("pickup")
        val dropOff = Bills.open("dropoff")
        val vm = viewModel()
        vm.loadPage()
        assertEquals(2, Jobs.await(vm.unpaidPayments) { it.status != Status.LOADING }.data!!.size)

        vm.handleFilterUnpaidPayment(listOf(InvoiceTypeFilters(null, "Drop", InvoiceTypeFilters.Type.DROPOFF_GROUP.name)), null)
        assertEquals(listOf(dropOff), Jobs.await(vm.displayedPayments).map { it.id })
    }

    @Test
    fun cancelledBillLeavesTheList() {
        val invoiceId = Bills.open("pickup")
        val vm = viewModel()
        vm.loadPage()
        val bill = Jobs.await(vm.unpaidPayments) { it.status != Status.LOADING }.data!!.single()

        vm.cancelPayment(bill)
        assertEquals(Status.SUCCESS, Jobs.await(vm.cancelPaymentResult) { it.status != Status.LOADING }.status)
        assertTrue(Jobs.await(vm.unpaidPayments) { it.status != Status.LOADING }.data!!.isEmpty())
        assertEquals(PaymentStatus.CANCELED, Bills.load(invoiceId, "PAID").statusId)
    }

    @Test
    fun codShipmentsAreListedWithTheirBill() {
        val invoiceId = Bills.open("pickup", kg = 2, codValue = 150000)
        val vm = viewModel()
        vm.loadPage()

        val cod = Jobs.await(vm.codPayments) { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, cod.status)
        val payment = cod.data!!.single()
        assertEquals(invoiceId, payment.id)
        assertTrue(payment.isCod)
    }
}
