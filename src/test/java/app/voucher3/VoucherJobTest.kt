package app.voucher3

import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.payment.Bills
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/**
 * J89: the voucher page lists the user's vouchers and one applied to an unpaid bill lowers what is
 * to pay; J90: a public code adds its voucher to the list, and a code already claimed is refused.
 */
@RunWith(RobolectricTestRunner::class)
class VoucherJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun voucherNames(): List<String> {
        val vm = VoucherViewModelFactory(null, null).create(VoucherViewModel::class.java)
        vm.loadPage()
        return Jobs.await(vm.activeVouchersLiveData) { it.status != Status.LOADING }.data!!.map { it.voucherName }
    }

    @Test
    fun voucherAppliedToABillLowersThePrice() {
        val invoiceId = Bills.open()
        val vm = VoucherViewModelFactory(invoiceId, null).create(VoucherViewModel::class.java)
        vm.loadPage()
        val voucher = Jobs.await(vm.activeVouchersLiveData) { it.status != Status.LOADING }.data!!.single()
        assertEquals("Potongan Ongkir Rp5.000", voucher.voucherName)

        vm.calculateInvoice(invoiceId, voucher.voucherId)
        val applied = Jobs.await(vm.calculateResultLiveData) { it.status != Status.LOADING }.data!!.first!!
        assertEquals(applied.totalAmount - 5000, applied.totalPay, 0.0)
    }

    @Test
    fun publicCodeAddsItsVoucherOnce() {
        val vm = PublicVoucherViewModelFactory().create(PublicVoucherViewModel::class.java)
        vm.redeemPublicVoucher("hemat10")
        val redeemed = Jobs.await(vm.redeemCodeResultLiveData) { it.status != Status.LOADING }
        assertEquals("Diskon 10% Ongkir", redeemed.data!!.second!!.voucherName)
        assertEquals(setOf("Potongan Ongkir Rp5.000", "Diskon 10% Ongkir"), voucherNames().toSet())

        val retry = PublicVoucherViewModelFactory().create(PublicVoucherViewModel::class.java)
        retry.redeemPublicVoucher("HEMAT10")
        val again = Jobs.await(retry.redeemCodeResultLiveData) { it.status != Status.LOADING }
        assertEquals(Status.ERROR, again.status)
        assertNotNull(again.error)
    }
}
