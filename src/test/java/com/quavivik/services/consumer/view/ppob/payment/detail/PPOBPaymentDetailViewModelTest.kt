package com.quavivik.services.consumer.view.ppob.payment.detail

import app.order.OrderDigitalProductViewModel
import app.order.OrderDigitalProductViewModelFactory
import app.ui.args.PaymentDetailViewModelFactory
import com.quavivik.services.consumer.data.shop.entity.SubmitFeedbackRequest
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

/** J116: a completed order opens from the completed tab with its token and bill; its feedback is sent once. */
@RunWith(RobolectricTestRunner::class)
class PPOBPaymentDetailViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun opensCompletedOrderAndRatesIt() {
        val tab = OrderDigitalProductViewModelFactory(OrderDetailStatus.COMPLETED.value).create(OrderDigitalProductViewModel::class.java)
        tab.loadPage()
        val orderId = Jobs.await(tab.getPagingResult()) { it.status != Status.LOADING }.data!!.single().orderId

        val vm = PaymentDetailViewModelFactory(orderId).create(PPOBPaymentDetailViewModel::class.java)
        vm.loadPage()
        val detail = Jobs.await(vm.orderDetail)
        assertEquals(listOf("Token PLN 20.000", "532100998877"), listOf(detail.orderDetail.productName, detail.orderDetail.accountNumber))
        assertEquals(listOf("order_created", "in_process", "completed"), detail.orderDetailStatus)
        assertEquals(false, detail.isFeedbackSubmitted)

        val request = SubmitFeedbackRequest("1.0", "robolectric", listOf("Cepat"), "1", detail.invoice.invoiceId, "", "android", "15", "GOOD", "completed", "COMPLETED")
        vm.submitFeedback(request)
        assertEquals(Status.SUCCESS, Jobs.await(vm.submitFeedbackStatus) { it.status != Status.LOADING }.status)
        vm.submitFeedback(request)
        assertEquals(Status.ERROR, Jobs.await(vm.submitFeedbackStatus) { it.status != Status.LOADING }.status)
    }
}
