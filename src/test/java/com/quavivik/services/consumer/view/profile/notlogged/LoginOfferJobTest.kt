/*
 * Covers both sides of the guest login gate, with the local API server running. gate() builds the
 * gate activity and waits for its view model's logged-in answer, since the gate acts only after
 * that. tap() clicks a button, checks that the next started activity is the authentication screen,
 * and returns the mode read from its navigation extras. A guest must get LOGIN and REGISTER, while
 * a signed-in user must see the gate finish with RESULT_OK.
 */
package com.quavivik.services.consumer.view.profile.notlogged

import android.app.Activity
import android.view.View
import app.navigation.AuthenticationNavigationArgs
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.AuthenticationType
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.authentication.AuthenticationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * J15: the guest "please log in" gate. A guest's Login and Register buttons open the
 * authentication screen in that mode; a user who is logged in is let through (the gate closes
 * with RESULT_OK).
 */
@RunWith(RobolectricTestRunner::class)
class LoginOfferJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun gate(): Pair<LoginOfferActivity, LoginOfferFragment> {
        val activity = Robolectric.buildActivity(LoginOfferActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.contentFragment) as LoginOfferFragment
        Jobs.await(fragment.viewModel.isUserLoggedData)
        return activity to fragment
    }

    private fun tap(activity: LoginOfferActivity, fragment: LoginOfferFragment, button: Int): AuthenticationType {
        fragment.requireView().findViewById<View>(button).performClick()
        // Robolectric's nextStartedActivity removes the intent it returns, so the second tap in
        // the guest test reads only the intent its own click started.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AuthenticationActivity::class.java.name, next.component!!.className)
        return AuthenticationNavigationArgs.fromBundle(next.extras!!).authType
    }

    @Test
    fun guestIsSentToLoginOrRegister() {
        val (activity, fragment) = gate()
        assertEquals(AuthenticationType.LOGIN, tap(activity, fragment, R.id.btnLogin))
        assertEquals(AuthenticationType.REGISTER, tap(activity, fragment, R.id.btnRegister))
    }

    @Test
    fun loggedInUserPassesTheGate() {
        // Signing in before the gate is built is what makes the awaited logged-in check answer
        // true.
        Jobs.signIn()
        val (activity, _) = gate()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
