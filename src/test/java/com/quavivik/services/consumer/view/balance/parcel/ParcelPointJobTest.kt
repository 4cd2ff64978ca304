package com.quavivik.services.consumer.view.balance.parcel

import app.alletor.ParcelPointDetailViewModelFactory
import app.di.injector.ParcelPointHistoryViewModelFactory
import com.quavivik.services.consumer.domain.shipment.entity.ParcelPointHistory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.balance.parcel.detail.ParcelPointDetailViewModel
import com.quavivik.services.consumer.view.balance.parcel.history.ParcelPointHistoryViewModel
import com.quavivik.services.consumer.view.common.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J86: the history tab lists the points ledger, an entry opens its detail, and the pending tab holds only pending points. */
@RunWith(RobolectricTestRunner::class)
class ParcelPointJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun history(tab: Int): List<ParcelPointHistory> {
        val vm = ParcelPointHistoryViewModelFactory(tab).create(ParcelPointHistoryViewModel::class.java)
        vm.loadPage()
        vm.loadParcelPointHistory()
        return Jobs.await(vm.historyResult) { it.status != Status.LOADING }.data!!
    }

    @Test
    fun historyEntryOpensItsDetail() {
        val entry = history(ParcelPointHistoryViewModel.HISTORY_TAB).single()
        assertEquals(1200.0, entry.delta, 0.0)
        assertEquals(0, history(1).size)

        val detail = ParcelPointDetailViewModelFactory(entry.loyaltyPointHistoryId).create(ParcelPointDetailViewModel::class.java)
        detail.loadPage()
        val shown = Jobs.await(detail.detail)
        assertEquals(entry.loyaltyPointHistoryId to 1200.0, shown.loyaltyPointHistoryId to shown.point)
    }
}
