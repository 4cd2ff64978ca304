/*
 * Tests two OTP fallbacks through OtpSharedViewModel, each test with its own ApiServer. The email
 * route marks the OTP as REGISTER for a phone number, checks two addresses, and then requests the
 * code. The password route signs in, loads the account through PersonalDataViewModel, hands it to
 * the OTP view model, and verifies with a wrong password and then the right one.
 */
package com.quavivik.services.consumer.view.authentication.otp

import app.injection.fields.OtpSharedViewModel
import app.injection.fields.OtpViewModelFactory
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import personal.data.viewmodel.PersonalDataViewModel
import personal.data.viewmodel.PersonalDataViewModelFactory
import stubs.server.ApiServer

/**
 * J5 fallbacks: a registrant without the SMS/WhatsApp code gets it by email (an address already in
 * use is refused first), and a signed-in user can verify with the account password instead.
 */
@RunWith(RobolectricTestRunner::class)
class OtpFallbackJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun codeByEmail() {
        val vm = OtpViewModelFactory().create(OtpSharedViewModel::class.java)
        // The type and the phone number are set before any call, since the checks and requestOtp
        // run for this registrant.
        vm.otpType = OtpType.REGISTER
        vm.phoneNumber = PhoneNumber("081377778888")
        vm.checkEmailExists("budi@example.com")
        // An address already in use reads true, and the next check's address reads false.
        assertEquals(true, Jobs.await(vm.emailCheckResult) { it.status != Status.LOADING }.data)
        vm.checkEmailExists("sari@example.com")
        assertEquals(false, Jobs.await(vm.emailCheckResult) { it.status != Status.LOADING }.data)
        vm.requestOtp()
        // The code goes to the last address checked, the free one, not to the one refused before.
        assertEquals("sari@example.com", Jobs.await(vm.otpResult) { it.status != Status.LOADING }.data!!.email)
    }

    @Test
    fun passwordInsteadOfCode() {
        // Signing in first is needed for loadAccount to return the seed user's account.
        Jobs.signIn()
        val personal = PersonalDataViewModelFactory().create(PersonalDataViewModel::class.java)
        personal.loadAccount()
        val vm = OtpViewModelFactory().create(OtpSharedViewModel::class.java)
        // Waits for SUCCESS itself, not just for the end of LOADING, because the account data must
        // be present before it is handed on.
        vm.account = Jobs.await(personal.account) { it.status == Status.SUCCESS }.data
        vm.verifyPassword("Salah12345")
        assertTrue(Jobs.await(vm.passwordVerifyResult) { it.status != Status.LOADING }.error is ValidationErrorException)
        // The same view model is reused. A wrong password gives ValidationErrorException, and the
        // seed password then gives SUCCESS.
        vm.verifyPassword(ApiServer.seedPassword())
        assertEquals(Status.SUCCESS, Jobs.await(vm.passwordVerifyResult) { it.status != Status.LOADING }.status)
    }
}
