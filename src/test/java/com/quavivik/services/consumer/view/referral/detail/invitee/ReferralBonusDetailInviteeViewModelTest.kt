package com.quavivik.services.consumer.view.referral.detail.invitee

import app.referral.binding.ReferralBonusDetailInviterViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.referral.Friends
import com.quavivik.services.consumer.view.referral.detail.inviter.ReferralBonusDetailInviterViewModel
import dradanex.ReferralBonusDetailInviteeViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/**
 * J102: an invited friend's paid package gives the inviter a pending bonus (5% of its tariff) on the
 * invitees' page, listed for its month; the page of the user's own transactions stays empty.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralBonusDetailInviteeViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun friendsPackageGivesPendingBonus() {
        Friends.inviteAndShip(server)
        val vm = ReferralBonusDetailInviteeViewModelFactory().create(ReferralBonusDetailInviteeViewModel::class.java)
        vm.loadBonusDetail()
        assertEquals(1_200.0, Jobs.await(vm.bonusDetailLiveData) { it.status != Status.LOADING }.data!!.potentialBonus, 0.0)
        vm.loadBonusDetailList(null, null)
        val rows = Jobs.await(vm.bonusDetailListLiveData) { it.status != Status.LOADING }.data!!
        assertEquals(listOf(Triple(1.0, "PENDING", 1_200.0)), rows.map { Triple(it.totalItem, it.bonusStatus, it.amount) })

        val own = ReferralBonusDetailInviterViewModelFactory().create(ReferralBonusDetailInviterViewModel::class.java)
        own.loadBonusDetail()
        assertEquals(0.0, Jobs.await(own.bonusDetailLiveData) { it.status != Status.LOADING }.data!!.potentialBonus, 0.0)
        own.loadBonusDetailList(null, null)
        assertEquals(emptyList<Any>(), Jobs.await(own.bonusDetailListLiveData) { it.status != Status.LOADING }.data)
    }
}
