package com.quavivik.services.consumer.view.payment.paid.list

import app.di.injector.ParcelPointHistoryDateFilter
import com.quavivik.services.consumer.data.config.entity.PaymentMethodFilters.PaymentMethodFilterItem
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.balance.parcel.history.DateType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.payment.Bills
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paymentlist.viewmodel.PaidPaymentListViewModelFactory
import stubs.server.ApiServer

/** J79: paid invoices, filtered by method and date. */
@RunWith(RobolectricTestRunner::class)
class PaidPaymentListTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun paidBillsAndTheirFilters() {
        val paid = Bills.open(kg = 2)
        Bills.pay(paid)
        Bills.open(kg = 3)
        val vm = PaidPaymentListViewModelFactory().create(PaidPaymentListViewModel::class.java)
        vm.loadPage()

        val shown = Jobs.await(vm.paymentHistory) { it.status != Status.LOADING }.data!!
        assertEquals(listOf(paid), shown.map { it.id })
        assertEquals(PaymentMethodType.BALANCE, shown.single().paymentMethod!!.method)

        vm.selectedPaymentMethods = listOf(PaymentMethodFilterItem("DANA", "DANA"))
        vm.resetPaymentHistory()
        assertTrue(Jobs.await(vm.paymentHistory) { it.status != Status.LOADING }.error is EmptyListException)

        vm.selectedPaymentMethods = listOf(PaymentMethodFilterItem("DANA", "DANA"), PaymentMethodFilterItem("BALANCE", "Saldo"))
        vm.setDateFilter(ParcelPointHistoryDateFilter.createFilter(DateType.LAST_30_DAYS))
        vm.resetPaymentHistory()
        assertEquals(listOf(paid), Jobs.await(vm.paymentHistory) { it.status != Status.LOADING }.data!!.map { it.id })
    }
}
