package com.quavivik.services.consumer.view.membership

import app.membership.MembershipViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J96: the membership screen shows the signed-in user's level, the next level to reach, the level ladder and the points. */
@RunWith(RobolectricTestRunner::class)
class MembershipViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsLevelLadderAndPoints() {
        val vm = MembershipViewModelFactory().create(MembershipViewModel::class.java)
        vm.checkUserLogged()
        val level = Jobs.await(vm.membershipLevelLiveData) { it.status != Status.LOADING }.data!!
        assertEquals(listOf("BASIC", "REGULAR", 100_000L), listOf(level.currentLevelName, level.nextLevelName, level.nextLevelMinimalAmount))
        val masters = Jobs.await(vm.masterDataLiveData) { it.status != Status.LOADING }.data!!
        assertEquals(listOf("BASIC", "REGULAR", "PREMIUM"), masters.map { it.levelName })
        assertEquals(MembershipViewModel.LEVEL_BADGE_ICONS[1], masters[1].badge)
        assertEquals(1_200.0, Jobs.await(vm.parcelPointLiveData).totalPoint, 0.0)
    }
}
