/*
 * Tests login through view models rather than screens, each test with its own ApiServer and no
 * sign-in in setUp. Login state is read through a new ProfileNotLoggedViewModel each time. Bad
 * logins come from LoginViewModel.loginStatus, and renewal of an expired session is tested by
 * overwriting the stored access token and then asking for the balance.
 */
package com.quavivik.services.consumer.view.authentication.login

import analytics.AnalyticsTracker
import app.analytics3.AppsFlyerTracker
import app.analytics4.MixpanelTracker
import app.injection.LoginViewModelFactory
import app.injector.profile.ProfileNotLoggedViewModelFactory
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.AlgoError2Exception
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import com.quavivik.services.consumer.view.profile.notlogged.ProfileNotLoggedViewModel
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
 * J3: log in with phone and password. The seed user's login leaves a stored session that the
 * profile tab reads as logged in; a wrong password shows the server's message, and an unknown
 * number is the AlgoError2Exception on which the screen sends the user to registration.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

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
     * Builds the view model through its factory with new trackers; only AppsFlyerTracker gets the
     * application context.
     */
    private fun loginViewModel(): LoginViewModel {
        val context = RuntimeEnvironment.getApplication()
        return LoginViewModelFactory(AppsFlyerTracker(context), MixpanelTracker(), AnalyticsTracker(), InsiderTracker())
            .create(LoginViewModel::class.java)
    }

    /**
     * Builds a new view model on each call and waits with Jobs.await for isUserLoggedData, so the
     * answer reflects the session stored at that moment.
     */
    private fun isLoggedIn(): Boolean {
        val profile = ProfileNotLoggedViewModelFactory().create(ProfileNotLoggedViewModel::class.java)
        profile.requestIsUserLogged()
        return Jobs.await(profile.isUserLoggedData)
    }

    @Test
    fun seedUserLogsIn() {
        // setUp does not sign in, so the user must read as logged out here and as logged in after
        // Jobs.signIn.
        assertEquals(false, isLoggedIn())
        Jobs.signIn()
        assertEquals(true, isLoggedIn())
    }

    @Test
    fun expiredSessionIsRenewedAndStaysSignedIn() {
        Jobs.signIn()
        // The server no longer takes the stored token, as once it has expired; the refresh token still holds.
        val store = app.di4.PreferenceModule().run { createPreferenceStore(provideSharedPreferences(), app.secure.CryptoStorage(RuntimeEnvironment.getApplication())) }
        // The !! fails the test if signIn left no session stored.
        val session = store.getAccessToken()!!
        // Only the token string becomes "expired"; the expiry, the type and the refresh token are
        // kept as they were.
        store.saveAccessToken(com.quavivik.services.consumer.domain.authentication.entity.AccessToken("expired", session.expiredAt, session.tokenType, session.refreshToken))
        val profile = profile.ProfileViewModelFactory().create(com.quavivik.services.consumer.view.profile.ProfileViewModel::class.java)
        profile.requestBalance()
        // SUCCESS here, with the stored access token no longer taken by the server, shows that the
        // balance request went through on a renewed session.
        assertEquals(Status.SUCCESS, Jobs.await(profile.balanceState) { it.status != Status.LOADING }.status)
        assertEquals(true, isLoggedIn())
    }

    @Test
    fun wrongPasswordAndUnknownPhone() {
        // One view model serves both logins; each await takes the first state of loginStatus that
        // is not LOADING.
        val vm = loginViewModel()
        vm.login(PhoneNumber(ApiServer.seedPhone()), "Salah12345")
        val wrong = Jobs.await(vm.loginStatus) { it.status != Status.LOADING }
        assertEquals(Status.ERROR, wrong.status)
        assertTrue(wrong.error is ValidationErrorException)
        assertEquals("Kata sandi salah", wrong.error!!.message)

        // The number is unknown to the server. The failure must be AlgoError2Exception and must
        // leave no session behind.
        vm.login(PhoneNumber("081299990000"), "Rahasia123")
        val unknown = Jobs.await(vm.loginStatus) { it.status != Status.LOADING }
        assertTrue(unknown.error is AlgoError2Exception)
        assertEquals(false, isLoggedIn())
    }
}
