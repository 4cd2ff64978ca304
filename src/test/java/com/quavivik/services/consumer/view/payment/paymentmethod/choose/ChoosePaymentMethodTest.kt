package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import app.payment5.ChoosePaymentMethodViewModelFactory
import com.quavivik.services.consumer.data.payment.entity.PaymentChargeRequest.PaymentMethodRequest
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.payment.Bills
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J70: pay a bill with balance, points and a voucher; J71: pay through Midtrans. */
@RunWith(RobolectricTestRunner::class)
class ChoosePaymentMethodTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun screen(payment: Payment) =
        ChoosePaymentMethodViewModelFactory(payment).create(ChoosePaymentMethodViewModel::class.java).apply { loadPage() }

    private fun methods(midtrans: Boolean = false, balance: Boolean = false, voucherId: Long? = null, points: Boolean = false) =
        PaymentMethodRequest(midtrans, false, balance, false, voucherId, false, false, false, false, false, false, points)

    private fun ChoosePaymentMethodViewModel.available() =
        Jobs.await(availableBalanceAndPointLiveData) { it.status != Status.LOADING }.data!!

    @Test
    fun payFromBalance() {
        val invoiceId = Bills.open(kg = 2)
        val vm = screen(Bills.load(invoiceId))
        assertEquals(50000.0, vm.available().balanceTotalAmount, 0.0)
        vm.balanceUsed = 24000.0
        vm.updateRemainingAmount()
        assertEquals(0.0, Jobs.await(vm.remainingAmountLiveData), 0.0)

        vm.submitPaymentCharge(methods(balance = true))
        assertEquals(Status.SUCCESS, Jobs.await(vm.paymentChargeLiveData) { it.status != Status.LOADING }.status)
        assertEquals(PaymentStatus.PAID, Bills.load(invoiceId, "PAID").statusId)
        assertEquals(26000.0, screen(Bills.load(invoiceId, "PAID")).available().balanceTotalAmount, 0.0)
    }

    @Test
    fun voucherThenPointsThenBalance() {
        val invoiceId = Bills.open(kg = 2)
        val vm = screen(Bills.load(invoiceId))
        val last = Jobs.await(vm.calculatedInvoiceLiveData) { it.status != Status.LOADING }.data!!
        vm.calculateInvoiceUsingVoucher(invoiceId, last.voucherId)
        val applied = Jobs.await(vm.voucherInvoiceLiveData) { it.status != Status.LOADING }.data!!.first!!
        assertEquals(19000.0, applied.totalPay, 0.0)
        // The screen takes the voucher's total, adds the available points when their box is ticked, and the balance for the rest.
        vm.invoiceTotal = applied.totalPay
        vm.parcelPointUsed = vm.available().parcelPointTotalAvailableAmount
        vm.balanceUsed = 19000.0 - vm.parcelPointUsed
        vm.updateRemainingAmount()
        assertEquals(0.0, Jobs.await(vm.remainingAmountLiveData), 0.0)

        vm.submitPaymentCharge(methods(balance = true, voucherId = last.voucherId, points = true))
        assertEquals(Status.SUCCESS, Jobs.await(vm.paymentChargeLiveData) { it.status != Status.LOADING }.status)
        val after = screen(Bills.load(invoiceId, "PAID")).available()
        assertEquals(50000.0 - 17800.0, after.balanceTotalAmount, 0.0)
    }

    @Test
    fun midtransLeavesTheBillPendingWithASnapToken() {
        val invoiceId = Bills.open(kg = 2)
        val vm = screen(Bills.load(invoiceId))
        vm.available()
        vm.submitPaymentCharge(methods(midtrans = true))

        val charge = Jobs.await(vm.paymentChargeLiveData) { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, charge.status)
        assertNotNull(charge.data!!.token)
        assertEquals(PaymentStatus.PENDING, Bills.load(invoiceId).statusId)
        assertEquals(50000.0, screen(Bills.load(invoiceId)).available().balanceTotalAmount, 0.0)
    }
}
