package com.quavivik.services.consumer.view.ppob.topup.electricity

import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import lornetra.ElectricityPLNViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J115: the PLN token denominations load, and an inquiry for a meter number answers the amount to pay. */
@RunWith(RobolectricTestRunner::class)
class ElectricityPLNViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun inquiresTokenForMeter() {
        val vm = ElectricityPLNViewModelFactory(emptyList()).create(ElectricityPLNViewModel::class.java)
        vm.loadPage()
        val products = Jobs.await(vm.products) { it.status != Status.LOADING }.data!!
        assertEquals(listOf("Token PLN 20.000", "Token PLN 50.000"), products.map { it.productName })

        vm.createInquiry("532100112233", products[1].productId)
        val inquiry = Jobs.await(vm.orderDigitalProduct) { it.status != Status.LOADING }.data!!
        assertEquals("532100112233", inquiry.orderDetail.accountNumber)
        assertEquals(51_500.0, inquiry.totalAmount, 0.0)
    }
}
