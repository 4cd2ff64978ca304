package com.quavivik.services.consumer.view.payment.detail

import app.payment.view.PaymentDetailsViewModelFactory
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

/** J80: invoice detail, for the signed-in user and through the guest payment link. */
@RunWith(RobolectricTestRunner::class)
class PaymentDetailsTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun open(invoiceId: String, status: String, hash: String? = null, key: String? = null) =
        PaymentDetailsViewModelFactory(invoiceId, null, status, false, null, hash, key)
            .create(PaymentDetailsViewModel::class.java).apply { loadPage() }

    @Test
    fun paidBillShowsItsLinesAndPoints() {
        val invoiceId = Bills.open(kg = 2)
        Bills.pay(invoiceId)
        val vm = open(invoiceId, "PAID")

        val payment = Jobs.await(vm.paymentLiveData) { it.status != Status.LOADING }.data!!
        assertEquals(PaymentStatus.PAID, payment.statusId)
        assertEquals(24000.0, payment.amount, 0.0)
        assertEquals(1, payment.shipments.single().paymentDetails.size)
        assertEquals(24.0, Jobs.await(vm.estimationPoint), 0.0)
    }

    @Test
    fun guestLinkOpensTheBillWithoutASession() {
        val (invoiceId, hash) = Bills.guest("081311112222")
        val vm = open(invoiceId, "UNPAID", hash, invoiceId)

        val payment = Jobs.await(vm.paymentLiveData) { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, payment.status)
        assertEquals(PaymentStatus.UNPAID, payment.data!!.statusId)
        assertEquals(12000.0, payment.data!!.amount, 0.0)
    }
}
