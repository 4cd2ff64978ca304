package com.quavivik.services.consumer.view.referral

import app.referral.ReferralViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J101: the referral screen shows the code, the friend who signed up with it and this month's activity; the code can be changed, only to 4-12 letters or digits. */
@RunWith(RobolectricTestRunner::class)
class ReferralViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsInviteesAndChangesCode() {
        Friends.inviteAndShip(server)
        val vm = ReferralViewModelFactory().create(ReferralViewModel::class.java)
        vm.loadPage()
        assertEquals("BUDI01", Jobs.await(vm.referralDetailLiveData).referralCode)
        assertEquals(listOf("Rina Wati"), Jobs.await(vm.inviteeInfoLiveData).invitess.map { it.name })
        val activities = Jobs.await(vm.referralActivitiesLiveData)
        assertEquals(listOf(1, 1), listOf(activities.totalInvitee, activities.totalInviteeTransaction))

        vm.updateReferralCode("AB")
        val refused = Jobs.await(vm.referralCodeUpdateLiveData) { it.status != Status.LOADING }
        assertEquals(listOf(Status.ERROR, "Kode hanya huruf dan angka, 4-12 karakter"), listOf(refused.status, refused.error?.message))
        vm.updateReferralCode("BUDIHEMAT")
        assertEquals(Status.SUCCESS, Jobs.await(vm.referralCodeUpdateLiveData) { it.status != Status.LOADING }.status)
        vm.requestReferralDetail()
        Jobs.await(vm.referralDetailLiveData) { it.referralCode == "BUDIHEMAT" }
    }
}
