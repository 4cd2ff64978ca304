package com.quavivik.services.consumer.view.voucher.checkout

import com.quavivik.services.consumer.data.shipment.entity.RedeemExternalVoucherRequest
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.balance.parcel.pending.MelneLorPendingViewModel
import com.quavivik.services.consumer.view.common.Status
import nav.melnelor.VoucherPendingViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer
import voucher.VoucherCheckoutViewModelFactory

/**
 * J88: a partner voucher chosen in the partner's page is paid with points at checkout; the points
 * go down and the order waits among the pending redemptions.
 */
@RunWith(RobolectricTestRunner::class)
class MelneLorCheckoutJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun checkout(points: Double): MelneLorCheckoutViewModel {
        val vm = VoucherCheckoutViewModelFactory(RedeemExternalVoucherRequest("ORD-77", points, "TRX-77"), false)
            .create(MelneLorCheckoutViewModel::class.java)
        vm.loadPage()
        return vm
    }

    @Test
    fun pointsPayForAPendingPartnerVoucher() {
        val vm = checkout(300.0)
        assertEquals(Status.SUCCESS, Jobs.await(vm.redeemResultData) { it.status != Status.LOADING }.status)

        val pending = VoucherPendingViewModelFactory().create(MelneLorPendingViewModel::class.java)
        pending.loadPage()
        val order = Jobs.await(pending.redeemVoucherPendings).single()
        assertEquals(-300.0 to "TRX-77", order.delta to order.identifierId)

        // More points than are left is refused, and the checkout shows what remains.
        val tooMany = checkout(5000.0)
        assertEquals(Status.ERROR, Jobs.await(tooMany.redeemResultData) { it.status != Status.LOADING }.status)
        assertEquals(900.0, Jobs.await(tooMany.balanceAndPointData).totalPoint, 0.0)
    }
}
