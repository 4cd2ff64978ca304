package com.quavivik.services.consumer.view.payment.detail

import app.payment.view.PaymentDetailsViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.payment.Bills
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** A COD bill's detail is looked up page by page in the COD list; the search ends once the pages run out. */
@RunWith(RobolectricTestRunner::class)
class PaymentDetailsViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun codSearchEndsWhenNoPageHoldsTheInvoice() {
        // One COD bill fills page 1; the invoice asked for (another bill, not COD) is on no COD page.
        Bills.open("pickup", kg = 2, codValue = 85000)
        val invoiceId = Bills.open("pickup", kg = 3)
        val vm = PaymentDetailsViewModelFactory(invoiceId, null, "UNPAID", true, null, null, null)
            .create(PaymentDetailsViewModel::class.java)
        vm.loadPage()

        val result = Jobs.await(vm.paymentLiveData) { it.status != Status.LOADING }
        assertEquals(Status.ERROR, result.status)
        // The bill is missing, not the connection.
        assertEquals("PaymentNullException", result.error?.javaClass?.simpleName)
    }
}
