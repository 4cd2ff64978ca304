package com.quavivik.services.consumer.view.ppob.topup

import app.dornelia.TopUpViewModelFactory
import app.order.OrderDigitalProductViewModel
import app.order.OrderDigitalProductViewModelFactory
import com.quavivik.services.consumer.data.shop.entity.OrderDigitalProductRequest
import com.quavivik.services.consumer.domain.shop.entity.OrderDetailStatus
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J114, J116: phone credit of the number's operator is ordered, and the order waits unpaid in the pending tab. */
@RunWith(RobolectricTestRunner::class)
class TopUpViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun ordersCreditAndListsItPending() {
        val vm = TopUpViewModelFactory(emptyList()).create(TopUpViewModel::class.java)
        vm.loadProducts("Telkomsel", 1L)
        val products = Jobs.await(vm.pulsaProducts) { it.second.status != Status.LOADING }.second.data!!
        assertEquals(listOf("Pulsa 10.000", "Pulsa 25.000"), products.map { it.productName })
        assertEquals(26_500.0, products[1].price, 0.0)

        vm.createOrder(OrderDigitalProductRequest(products[1].productId, 1, "081299990000"))
        val order = Jobs.await(vm.orderDigitalProduct) { it.status != Status.LOADING }.data!!
        assertEquals("081299990000", order.orderDetail.accountNumber)

        val pending = OrderDigitalProductViewModelFactory(OrderDetailStatus.ORDER_CREATED.value)
            .create(OrderDigitalProductViewModel::class.java)
        pending.loadPage()
        val list = Jobs.await(pending.getPagingResult()) { it.status != Status.LOADING }.data!!
        assertEquals(listOf(order.orderDetail.orderId), list.map { it.orderId })
        assertEquals("Pulsa 25.000", list.single().productName)
    }
}
