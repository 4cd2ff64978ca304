package com.quavivik.services.consumer.view.balance.detail.poin.transaction

import app.balance.navigation.DetailTransactionViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J87: the referral transaction detail shows the user's own referral code and the wording to share it. */
@RunWith(RobolectricTestRunner::class)
class DetailTransactionViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsReferralCodeToShare() {
        val vm = DetailTransactionViewModelFactory().create(DetailTransactionViewModel::class.java)
        vm.loadPage()
        val referral = Jobs.await(vm.getReferralDetail())
        assertEquals("BUDI01", referral.referralCode)
        assertTrue(referral.shareWording.contains(referral.referralCode))
    }
}
