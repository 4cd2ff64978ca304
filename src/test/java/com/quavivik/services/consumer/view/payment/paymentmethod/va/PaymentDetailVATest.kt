package com.quavivik.services.consumer.view.payment.paymentmethod.va

import app.paymentdetail.PaymentDetailViewModelFactory
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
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

/** J75: a virtual-account bill shows its VA number and amount, and its status refreshes once paid. */
@RunWith(RobolectricTestRunner::class)
class PaymentDetailVATest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun vaNumberAmountAndStatusRefresh() {
        val invoiceId = Bills.open(kg = 2)
        val va = Bills.pay(invoiceId, "{\"bca_va\":true}")["va_number"].asString
        val vm = PaymentDetailViewModelFactory(null, null, invoiceId).create(PaymentDetailVAViewModel::class.java)
        vm.loadPage()

        val bill = Jobs.await(vm.getPaymentStatus()) { it.status != Status.LOADING }.data!!
        assertEquals(va, bill.paymentMethod!!.vaNumber)
        assertEquals(24000.0, bill.amount, 0.0)
        assertEquals(PaymentStatus.PENDING, Jobs.await(vm.getPaymentLiveData()).statusId)

        server.completePayment(invoiceId)
        vm.checkPaymentStatus(isTriggeredByUser = true)
        assertEquals(PaymentStatus.PAID, Jobs.await(vm.getPaymentLiveData()) { it.statusId == PaymentStatus.PAID }.statusId)
    }
}
