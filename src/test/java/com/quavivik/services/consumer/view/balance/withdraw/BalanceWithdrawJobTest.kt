package com.quavivik.services.consumer.view.balance.withdraw

import app.analytics4.MixpanelTracker
import app.balance5.BalanceWithdrawViewModelFactory
import app.obtazo.ObtaZoViewModelFactory
import app.otp.OtpViewModelFactory
import balance.BalanceViewModelFactory
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.authentication.otp.OtpViewModel
import com.quavivik.services.consumer.view.balance.BalanceViewModel
import com.quavivik.services.consumer.view.balance.withdraw.form.FormObtaZoBalanceViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.BadRequestAlgoErrorException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer
import tracking.InsiderTracker

/**
 * J84: a withdrawal lowers the balance the balance page shows; J85: a bank account checked by
 * number and confirmed by OTP is saved and listed in the withdrawal flow.
 */
@RunWith(RobolectricTestRunner::class)
class BalanceWithdrawJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun withdrawalLowersTheBalance() {
        val vm = BalanceWithdrawViewModelFactory().create(BalanceWithdrawViewModel::class.java)
        vm.submitWithdrawal("BCA", "BUDI SANTOSO", "1234567890", "budi@example.com", 20000)
        assertEquals(Status.SUCCESS, Jobs.await(vm.getWithdrawalStatus()) { it.status != Status.LOADING }.status)

        val tooMuch = BalanceWithdrawViewModelFactory().create(BalanceWithdrawViewModel::class.java)
        tooMuch.submitWithdrawal("BCA", "BUDI SANTOSO", "1234567890", "budi@example.com", 40000)
        val error = Jobs.await(tooMuch.getWithdrawalStatus()) { it.status != Status.LOADING }
        assertTrue(error.error is BadRequestAlgoErrorException)

        val balance = BalanceViewModelFactory().create(BalanceViewModel::class.java)
        balance.loadPage()
        assertEquals(30000.0, Jobs.await(balance.balance).balanceTotalCurrentAmount, 0.0)
    }

    @Test
    fun bankAccountConfirmedByOtpIsListed() {
        val form = ObtaZoViewModelFactory().create(FormObtaZoBalanceViewModel::class.java)
        form.loadPage()
        Jobs.await(form.myAccountLiveData)
        form.validateBankAccount("BNI", "9876543210")
        assertEquals("BUDI SANTOSO", Jobs.await(form.bankAccountValidationLiveData) { it.status != Status.LOADING }.data!!.bankAccountName)
        form.requestOtp(OtpType.ADD_BANK_ACCOUNT)
        val otp = Jobs.await(form.otpResultLiveData) { it.status != Status.LOADING }.data!!

        val otpVm = OtpViewModelFactory(MixpanelTracker(), otp, PhoneNumber(ApiServer.seedPhone()), "", "", "", InsiderTracker())
            .create(OtpViewModel::class.java)
        otpVm.saveBankAccount("BNI", "9876543210", "budi@example.com", server.lastOtp(ApiServer.seedPhone()))
        assertEquals(Status.SUCCESS, Jobs.await(otpVm.bankAccountResult) { it.status != Status.LOADING }.status)

        val withdraw = BalanceWithdrawViewModelFactory().create(BalanceWithdrawViewModel::class.java)
        withdraw.loadPage()
        val account = Jobs.await(withdraw.getBankAccounts()).single()
        assertEquals("Bank Negara Indonesia" to "9876543210", account.bankName to account.bankAccountNumber)
    }
}
