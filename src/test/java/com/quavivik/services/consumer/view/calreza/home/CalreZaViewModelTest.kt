package com.quavivik.services.consumer.view.calreza.home

import app.ranking.CurrentRankBoardViewModel
import app.ranking.CurrentRankBoardViewModelFactory
import app.reward.CalreZaRulesRewardViewModelFactory
import calreza.CalreZaViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.calreza.rulesreward.CalreZaRulesRewardViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.payment.Bills
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J98, J99: after a paid pickup the Board of Sender shows the user on top; its rules list the prizes. */
@RunWith(RobolectricTestRunner::class)
class CalreZaViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun boardRanksPaidSenderAndRulesListPrizes() {
        server.completePayment(Bills.open(kg = 2))
        val vm = CalreZaViewModelFactory().create(CalreZaViewModel::class.java)
        vm.loadPage()
        val rank = Jobs.await(vm.currentRankLiveData) { it.status != Status.LOADING }.data!!
        assertEquals("Kamu di peringkat 1. Pertahankan!", rank.briefWordingCalreZa!!.description)
        val me = rank.topSenderCalreZa.single()
        assertEquals(listOf(1L, 1L, true), listOf(me.rank, me.countPaidPackage, me.isMySpot))

        val board = CurrentRankBoardViewModelFactory().create(CurrentRankBoardViewModel::class.java)
        board.loadPage()
        Jobs.await(board.rankBoardLiveData) { it.status != Status.LOADING }
        assertEquals(listOf("Budi Santoso"), board.topSenders.map { it.customerName })

        val rules = CalreZaRulesRewardViewModelFactory().create(CalreZaRulesRewardViewModel::class.java)
        rules.loadPage()
        val tnc = Jobs.await(rules.getRulesAndMissionRewardLiveData()) { it.status != Status.LOADING }.data!!
        assertEquals(listOf("Juara 1", "Juara 2", "Juara 3"), tnc.prizeDistributions.map { it.title })
        assertEquals(3, tnc.termConditionCalreZa.size)
    }
}
