package com.quavivik.services.consumer.view.subscription.detail

import app.payment.subscription.SubscriptionDetailViewModelFactory
import app.subscription.my.MySubscriptionViewModelFactory
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.subscription.my.MySubscriptionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J104: the plan shows its price; bought by BCA virtual account it waits for payment: a VA number, no subscription yet. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionDetailViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun buyingByVirtualAccountLeavesItPending() {
        val vm = SubscriptionDetailViewModelFactory().create(SubscriptionDetailViewModel::class.java)
        vm.loadPage()
        val plan = Jobs.await(vm.getSubscriptionLiveData()) { it.status != Status.LOADING }.data!!.second
        assertEquals(listOf("Langganan Hemat", 49_000.0), listOf(plan.name, plan.discountedPrice))
        vm.loadDetail()
        val needs = Jobs.await(vm.getDetailLiveData()) { it.status != Status.LOADING }.data!!
        assertEquals(49_000.0, needs.price, 0.0)
        val va = needs.masterPaymentMethod.flatMap { it.paymentMethodItems }.mapNotNull { it.data }
            .first { it.method == PaymentMethodType.BCA_VA.type }
        vm.setSelectedPaymentMethodType(va)
        vm.purchaseSubscription(ApiServer.seedPin())
        assertNotNull(Jobs.await(vm.getPaymentChargeLiveData()) { it.status != Status.LOADING }.data!!.vaNumber)

        val mine = MySubscriptionViewModelFactory().create(MySubscriptionViewModel::class.java)
        mine.loadPage()
        assertEquals(SubscriptionMe.EMPTY, Jobs.await(mine.subscriptionData).third)
    }
}
