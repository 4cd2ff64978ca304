package com.quavivik.services.consumer.view.balance

import balance.BalanceViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J82: the balance page shows the balance, the points and the balance history, filtered by type. */
@RunWith(RobolectricTestRunner::class)
class BalanceViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsBalancePointsAndHistory() {
        val vm = BalanceViewModelFactory().create(BalanceViewModel::class.java)
        vm.loadPage()
        assertEquals(50000.0, Jobs.await(vm.balance).balanceTotalCurrentAmount, 0.0)
        assertEquals(1200.0, Jobs.await(vm.parcelPoint).totalPoint, 0.0)
        val history = Jobs.await(vm.balanceHistory) { it.status != Status.LOADING }.data!!
        assertEquals(listOf(50000.0), history.map { it.delta })

        vm.setSelectedBalanceTypes(listOf("DEBIT"))
        vm.resetBalanceHistory()
        vm.loadBalanceHistory()
        assertEquals(0, Jobs.await(vm.balanceHistory) { it.status != Status.LOADING }.data!!.size)
    }
}
