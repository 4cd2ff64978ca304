package com.quavivik.services.consumer.view.referral.invitee

import app.inject.contact.DradaNexViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.referral.Friends
import org.junit.After
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J103: the invitee ranking lists the friend with the bonus her packages brought; the no-transaction filter leaves it empty. */
@RunWith(RobolectricTestRunner::class)
class DradaNexTransactionViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun ranksFriendWithHerBonus() {
        Friends.inviteAndShip(server)
        val vm = DradaNexViewModelFactory().create(DradaNexTransactionViewModel::class.java)
        vm.loadPage()
        val rank = Jobs.await(vm.inviteesRank) { it.status != Status.LOADING }.data!!.single()
        assertEquals(listOf("Rina Wati", 1, 1_200.0, "TRANSACTION_DONE"), listOf(rank.name, rank.rank, rank.amount, rank.status))
        // Filtered to invitees without a transaction yet, the board is empty.
        vm.setFilters(listOf(DradaNexRankFilterType.NO_TRANSACTION_YET))
        vm.resetAndRequest()
        assertTrue(Jobs.await(vm.inviteesRank) { it.status == Status.ERROR }.error is EmptyListException)
    }
}
