/*
 * Runs Google sign-in and Google registration through the view models against a local API server
 * that is started before each test and stopped after it. A known account's token logs in at once,
 * while an unknown account's login fails with AlgoError1Exception. The unknown account is then
 * registered: the register view model checks the phone and requests an OTP, and the OTP view model
 * submits the code and registers with Google. After that, the same token logs in. Every step waits
 * on its LiveData until the status leaves LOADING.
 */
package com.quavivik.services.consumer.view.onboarding

import analytics.AnalyticsTracker
import app.analytics3.AppsFlyerTracker
import app.analytics4.MixpanelTracker
import app.navdirections.RegisterViewModel
import app.navdirections.RegisterViewModelFactory
import app.onboarding.OnBoardingViewModelFactory
import app.otp.OtpViewModelFactory
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.authentication.otp.OtpViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.AlgoError1Exception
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
 * J4: log in with Google (a known account logs in; an unknown one is the AlgoError1Exception on
 * which the screen opens Google registration, where a phone and its OTP create the account).
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Each call builds a new OnBoardingViewModel with new trackers, so no login state carries over
     * between tests.
     */
    private fun onBoarding() = OnBoardingViewModelFactory(
        AppsFlyerTracker(RuntimeEnvironment.getApplication()), MixpanelTracker(), AnalyticsTracker(), InsiderTracker()
    ).create(OnBoardingViewModel::class.java)

    @Test
    fun googleLoginAndRegistration() {
        val vm = onBoarding()
        vm.loginWithToken("budi@example.com")
        assertEquals(Status.SUCCESS, Jobs.await(vm.loginResult) { it.status != Status.LOADING }.status)

        // The login after this fails because the server has no account for this Google identity.
        vm.setGoogleAccount("sari@example.com", "Sari Dewi", "sari@example.com")
        vm.loginWithToken(vm.googleTokenId)
        assertTrue(Jobs.await(vm.loginResult) { it.status != Status.LOADING }.error is AlgoError1Exception)

        val phone = PhoneNumber("081377778888")
        val register = RegisterViewModelFactory().create(RegisterViewModel::class.java)
        register.checkUserExist(phone)
        // The phone must have no account yet, or registration with it could not go on.
        assertEquals(false, Jobs.await(register.userExistResult) { it.status != Status.LOADING }.data)
        register.requestOtp()
        // Takes the OTP request's answer, the phone and the Google name from the onboarding view
        // model.
        val otp = OtpViewModelFactory(MixpanelTracker(), Jobs.await(register.otpResult) { it.status != Status.LOADING }.data!!,
            phone, vm.fullName, "", "register_google", InsiderTracker()).create(OtpViewModel::class.java)
        // Reads the last code the server issued for this number, as if the user typed it.
        otp.submitOtp(server.lastOtp(phone.localNumber))
        otp.registerWithGoogle(Jobs.await(otp.accessTokenResult) { it.status != Status.LOADING }.data!!.tokenValue, vm.email)
        assertEquals(Status.SUCCESS, Jobs.await(otp.registerResult) { it.status != Status.LOADING }.status)
        // The same token that failed above now logs in, because the account exists.
        vm.loginWithToken(vm.googleTokenId)
        assertEquals(Status.SUCCESS, Jobs.await(vm.loginResult) { it.status != Status.LOADING }.status)
    }
}
