// Parked: goes to src/test/java/com/quavivik/services/consumer/view/authentication/login/. Passes once the lead's next full build packs the edited src/main/res (checked against a
// resources.ap_ made by aapt from this tree): login_register.xml now holds the error-page views LoginRegisterBinding needs (was an include of error_page_layout), login_agreement takes its two links; the app's code needs no change.
package com.quavivik.services.consumer.view.authentication.login

import android.os.Looper
import android.widget.EditText
import app.injector.profile.ProfileNotLoggedViewModelFactory
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.authentication.AuthenticationActivity
import com.quavivik.services.consumer.view.common.AuthenticationType
import com.quavivik.services.consumer.view.profile.notlogged.ProfileNotLoggedViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.time.Duration

/**
 * J3 on the login screen: the user types the phone number and password and taps submit; the
 * login screen closes and the session is stored.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreenJobTest {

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
    fun typedCredentialsLogIn() {
        val intent = AuthenticationActivity.createIntent(RuntimeEnvironment.getApplication(), LoginPageType.DEFAULT, AuthenticationType.LOGIN)
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.edtPhoneNumber).setText(ApiServer.seedPhone())
        activity.findViewById<EditText>(R.id.edtPassword).setText(ApiServer.seedPassword())
        activity.findViewById<android.view.View>(R.id.btnSubmit).performClick()
        for (i in 0 until 100) {
            if (activity.isFinishing) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(activity.isFinishing)
        val profile = ProfileNotLoggedViewModelFactory().create(ProfileNotLoggedViewModel::class.java)
        profile.requestIsUserLogged()
        assertEquals(true, Jobs.await(profile.isUserLoggedData))
    }
}
