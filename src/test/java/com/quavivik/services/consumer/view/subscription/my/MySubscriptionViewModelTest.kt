package com.quavivik.services.consumer.view.subscription.my

import app.payment.subscription.SubscriptionDetailViewModelFactory
import app.subscription.my.MySubscriptionViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.subscription.detail.SubscriptionDetailViewModel
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J105: a plan paid from the balance shows as mine with its days left and auto-renewal; cancelling renewal turns it off. */
@RunWith(RobolectricTestRunner::class)
class MySubscriptionViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsSubscriptionAndCancelsRenewal() {
        val buy = SubscriptionDetailViewModelFactory().create(SubscriptionDetailViewModel::class.java)
        buy.loadPage()
        Jobs.await(buy.getSubscriptionLiveData()) { it.status != Status.LOADING }
        buy.setUseBalance(true)
        buy.purchaseSubscription(ApiServer.seedPin())
        assertEquals(Status.SUCCESS, Jobs.await(buy.getPaymentChargeLiveData()) { it.status != Status.LOADING }.status)

        val vm = MySubscriptionViewModelFactory().create(MySubscriptionViewModel::class.java)
        vm.loadPage()
        val me = Jobs.await(vm.subscriptionData).third
        assertEquals(listOf("Langganan Hemat", true), listOf(me.name, me.isAutoRenewal))
        assertEquals(30L, TimeUnit.MILLISECONDS.toDays(me.endDate.time - me.startDate.time))

        vm.cancelRenewalSubscription()
        assertEquals(Status.SUCCESS, Jobs.await(vm.cancelRenewalResult) { it.status != Status.LOADING }.status)
        vm.loadPage()
        assertEquals(false, Jobs.await(vm.subscriptionData) { !it.third.isAutoRenewal }.third.isAutoRenewal)
    }
}
