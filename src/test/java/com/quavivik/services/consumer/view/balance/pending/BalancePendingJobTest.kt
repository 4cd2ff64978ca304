package com.quavivik.services.consumer.view.balance.pending

import app.balance.pending.BalancePendingDetailViewModelFactory
import app.balance3.BalanceHistoryPendingViewModelFactory
import balance.BalanceViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.balance.BalanceViewModel
import com.quavivik.services.consumer.view.balance.pending.detail.BalancePendingDetailViewModel
import com.quavivik.services.consumer.view.payment.Bills
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J83: the cash of a delivered COD package shows as pending balance, and its detail names the package. */
@RunWith(RobolectricTestRunner::class)
class BalancePendingJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun deliveredCodCashIsPending() {
        val invoiceId = Bills.open(codValue = 100000)
        val vm = BalanceHistoryPendingViewModelFactory().create(BalanceHistoryPendingViewModel::class.java)
        vm.loadPage()
        assertEquals(0, Jobs.await(vm.balanceHistoryPending).size)

        val shipmentId = Bills.load(invoiceId).shipmentId
        while (server.advance(shipmentId) != "POD") Unit
        val pending = BalanceHistoryPendingViewModelFactory().create(BalanceHistoryPendingViewModel::class.java)
        pending.loadPage()
        val item = Jobs.await(pending.balanceHistoryPending).single()
        assertEquals(100000.0, item.delta, 0.0)

        val balance = BalanceViewModelFactory().create(BalanceViewModel::class.java)
        balance.loadPage()
        assertEquals(100000.0, Jobs.await(balance.pendingBalanceAmount), 0.0)

        val detail = BalancePendingDetailViewModelFactory(item).create(BalancePendingDetailViewModel::class.java)
        detail.loadPage()
        val shown = Jobs.await(detail.pendingDetail)
        assertEquals(100000.0 to "Sari", shown.packageData.codValue to shown.packageData.recipientName)
    }
}
