@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // requestOtp is internal to the app module

package com.quavivik.services.consumer.view.authentication.forgotpassword

import analytics.AnalyticsTracker
import app.analytics3.AppsFlyerTracker
import app.analytics4.MixpanelTracker
import app.injection.LoginViewModelFactory
import app.otp.OtpViewModelFactory
import app.resetpassword.ResetPasswordViewModel
import app.resetpassword.ResetPasswordViewModelFactory
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.authentication.login.LoginViewModel
import com.quavivik.services.consumer.view.authentication.otp.OtpViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.AlgoError2Exception
import navigation.RequestOtpViewModel
import navigation.RequestOtpViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer
import tracking.InsiderTracker

/**
 * J7: reset a forgotten password. A PASSWORD_RESET code for the number, verified on the OTP screen,
 * lets the new password be set; the old one no longer logs in, the new one does. An unknown number
 * gets no code.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordJobTest {

    private lateinit var server: ApiServer
    private val phone = PhoneNumber(ApiServer.seedPhone())

    @Before
    fun setUp() {
        server = Jobs.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun login(password: String): Status {
        val vm = LoginViewModelFactory(AppsFlyerTracker(RuntimeEnvironment.getApplication()), MixpanelTracker(), AnalyticsTracker(), InsiderTracker())
            .create(LoginViewModel::class.java)
        vm.login(phone, password)
        return Jobs.await(vm.loginStatus) { it.status != Status.LOADING }.status
    }

    @Test
    fun newPasswordAfterOtp() {
        val request = RequestOtpViewModelFactory().create(RequestOtpViewModel::class.java)
        request.requestOtp(PhoneNumber("081299990000"))
        assertTrue(Jobs.await(request.getOtpState()) { it.status != Status.LOADING }.error is AlgoError2Exception)
        request.requestOtp(phone)
        val otp = Jobs.await(request.getOtpState()) { it.status != Status.LOADING }.data!!

        val verify = OtpViewModelFactory(MixpanelTracker(), otp, phone, "", "", "forgot_password", InsiderTracker())
            .create(OtpViewModel::class.java)
        verify.submitOtp(server.lastOtp(phone.localNumber))
        val token = Jobs.await(verify.accessTokenResult) { it.status != Status.LOADING }.data!!

        val reset = ResetPasswordViewModelFactory(token.tokenValue, phone).create(ResetPasswordViewModel::class.java)
        reset.resetPassword("Baru12345")
        assertEquals(Status.SUCCESS, Jobs.await(reset.resetResult) { it.status != Status.LOADING }.status)
        assertEquals(Status.ERROR, login(ApiServer.seedPassword()))
        assertEquals(Status.SUCCESS, login(reset.password))
    }
}
