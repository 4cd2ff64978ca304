package com.quavivik.services.consumer.view.authentication.otp

import analytics.AnalyticsTracker
import app.analytics3.AppsFlyerTracker
import app.analytics4.MixpanelTracker
import app.injection.LoginViewModelFactory
import app.injector.profile.ProfileNotLoggedViewModelFactory
import app.otp.OtpViewModelFactory
import com.quavivik.services.consumer.domain.authentication.MessagingType
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.authentication.login.LoginViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.BadRequestAlgoErrorException
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import com.quavivik.services.consumer.view.profile.notlogged.ProfileNotLoggedViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer
import tracking.InsiderTracker

/**
 * J2: register with phone and OTP; J5: verify an OTP (a wrong code, a code sent again by SMS);
 * J6: add a referral code after sign-up, or put it off.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterJobTest {

    private lateinit var server: ApiServer
    private val phone = PhoneNumber("081377778888")

    @Before
    fun setUp() {
        server = Jobs.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun loginViewModel() = LoginViewModelFactory(
        AppsFlyerTracker(RuntimeEnvironment.getApplication()), MixpanelTracker(), AnalyticsTracker(), InsiderTracker()
    ).create(LoginViewModel::class.java)

    /** The registration form asks a REGISTER code; the OTP screen opens with it. */
    private fun otpScreen(registrant: PhoneNumber): OtpViewModel {
        val login = loginViewModel()
        login.setRegistrationData(registrant, "Sari Dewi", "Rahasia456")
        login.requestOtp()
        val otp = Jobs.await(login.otpResult) { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, otp.status)
        return OtpViewModelFactory(MixpanelTracker(), otp.data!!, registrant, "Sari Dewi", "Rahasia456", "register", InsiderTracker())
            .create(OtpViewModel::class.java)
    }

    private fun isLoggedIn(): Boolean {
        val profile = ProfileNotLoggedViewModelFactory().create(ProfileNotLoggedViewModel::class.java)
        profile.requestIsUserLogged()
        return Jobs.await(profile.isUserLoggedData)
    }

    /** The right code creates the account, and the OTP screen logs the new user in. */
    private fun register(): OtpViewModel {
        val vm = otpScreen(phone)
        vm.submitOtp(server.lastOtp(phone.localNumber))
        val token = Jobs.await(vm.accessTokenResult) { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, token.status)
        vm.register(token.data!!.tokenValue)
        assertEquals(Status.SUCCESS, Jobs.await(vm.registerResult) { it.status != Status.LOADING }.status)
        vm.login(vm.phoneNumber, vm.password, null)
        assertEquals(OtpType.REGISTER, Jobs.await(vm.otpTypeLiveData) { it.status != Status.LOADING }.data)
        return vm
    }

    private fun pendingReferral(): Boolean? {
        val login = loginViewModel()
        login.checkPendingReferral()
        return Jobs.await(login.referralResult) { it.status != Status.LOADING }.data
    }

    @Test
    fun codeRegistersAndLogsIn() {
        val vm = register()
        assertEquals("Sari Dewi", vm.account!!.fullname)
        assertTrue(isLoggedIn())
    }

    @Test
    fun wrongCodeThenCodeSentAgainBySms() {
        val vm = otpScreen(phone)
        val first = vm.otpId
        val code = server.lastOtp(phone.localNumber)
        vm.submitOtp(if (code == "000000") "111111" else "000000")
        assertTrue(Jobs.await(vm.accessTokenResult) { it.status != Status.LOADING }.error is BadRequestAlgoErrorException)

        vm.requestOtp(MessagingType.SMS)
        assertEquals(Status.SUCCESS, Jobs.await(vm.otpRequestResult) { it.status != Status.LOADING }.status)
        assertNotEquals(first, vm.otpId)
        vm.submitOtp(server.lastOtp(phone.localNumber))
        assertEquals(Status.SUCCESS, Jobs.await(vm.accessTokenResult) { it.status != Status.LOADING }.status)
    }

    @Test
    fun registeredNumberIsRefused() {
        val login = loginViewModel()
        login.setRegistrationData(PhoneNumber(ApiServer.seedPhone()), "Budi", "Rahasia456")
        login.requestOtp()
        assertTrue(Jobs.await(login.otpResult) { it.status != Status.LOADING }.error is ValidationErrorException)
    }

    @Test
    fun referralCodeAfterSignUp() {
        val vm = register()
        assertEquals(true, pendingReferral())
        vm.referralCode = "NOSUCH99"
        vm.registerReferralCode()
        assertEquals(Status.ERROR, Jobs.await(vm.referralResult) { it.status != Status.LOADING }.status)
        vm.referralCode = "BUDI01"
        vm.registerReferralCode()
        assertEquals(true, Jobs.await(vm.referralResult) { it.status != Status.LOADING }.data)
        assertEquals(false, pendingReferral())
    }

    @Test
    fun referralPutOff() {
        val vm = register()
        vm.deferReferralCode(true)
        assertEquals(Status.SUCCESS, Jobs.await(vm.deferResult) { it.status != Status.LOADING }.status)
        assertEquals(false, pendingReferral())
    }
}
