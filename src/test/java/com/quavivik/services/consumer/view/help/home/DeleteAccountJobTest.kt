package com.quavivik.services.consumer.view.help.home

import analytics.AnalyticsTracker
import app.analytics3.AppsFlyerTracker
import app.analytics4.MixpanelTracker
import app.help.HelpViewModelFactory
import app.injection.LoginViewModelFactory
import app.otp.OtpViewModelFactory
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.authentication.login.LoginViewModel
import com.quavivik.services.consumer.view.authentication.otp.OtpViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.AlgoError403Exception
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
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
 * J13: delete the account from the help centre. An account that still holds a balance is refused
 * (ValidationErrorException, on which the screen opens the deletion reasons); a new, empty account
 * is deleted, its session ends and its password no longer logs in.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountJobTest {

    private lateinit var server: ApiServer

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

    @Test
    fun accountWithBalanceIsRefused() {
        Jobs.signIn()
        val help = HelpViewModelFactory().create(HelpViewModel::class.java)
        help.requestAccountDeletionAvailability()
        assertTrue(Jobs.await(help.accountDeletionAvailabilityStatus) { it.status != Status.LOADING }.error is ValidationErrorException)
    }

    @Test
    fun emptyAccountIsDeleted() {
        val phone = PhoneNumber("081377778888")
        val login = loginViewModel()
        login.setRegistrationData(phone, "Sari Dewi", "Rahasia456")
        login.requestOtp()
        val otp = OtpViewModelFactory(MixpanelTracker(), Jobs.await(login.otpResult) { it.status != Status.LOADING }.data!!,
            phone, "Sari Dewi", "Rahasia456", "register", InsiderTracker()).create(OtpViewModel::class.java)
        otp.submitOtp(server.lastOtp(phone.localNumber))
        otp.register(Jobs.await(otp.accessTokenResult) { it.status != Status.LOADING }.data!!.tokenValue)
        Jobs.await(otp.registerResult) { it.status != Status.LOADING }
        otp.login(phone, "Rahasia456", null)
        Jobs.await(otp.otpTypeLiveData) { it.status != Status.LOADING }

        val help = HelpViewModelFactory().create(HelpViewModel::class.java)
        help.requestAccountDeletionAvailability()
        assertEquals(Status.SUCCESS, Jobs.await(help.accountDeletionAvailabilityStatus) { it.status != Status.LOADING }.status)
        help.deleteAccount()
        assertEquals(Status.SUCCESS, Jobs.await(help.deleteAccountStatus) { it.status != Status.LOADING }.status)
        help.requestIsUserLoggedIn()
        assertEquals(false, Jobs.await(help.isUserLogged))

        login.login(phone, "Rahasia456")
        assertTrue(Jobs.await(login.loginStatus) { it.status != Status.LOADING }.error is AlgoError403Exception)
    }
}
