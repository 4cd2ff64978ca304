package com.quavivik.services.consumer.view.authentication.otp

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import analytics.AnalyticsTracker
import app.analytics3.AppsFlyerTracker
import app.analytics4.MixpanelTracker
import app.injection.LoginViewModelFactory
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.authentication.login.LoginViewModel
import com.quavivik.services.consumer.view.common.Status
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import tracking.InsiderTracker
import java.time.Duration

/**
 * J2/J5 on the OTP screen itself: the registrant types the code sent to the phone; the screen
 * verifies it, creates the account, logs in and closes the flow with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
class OtpScreenJobTest {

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
    fun typedCodeRegistersAndClosesTheFlow() {
        // With the referral step switched off, the verified code closes the flow at once.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("referral_status" to """{"status":false}"""))
        val phone = PhoneNumber("081377778888")
        val login = LoginViewModelFactory(AppsFlyerTracker(RuntimeEnvironment.getApplication()), MixpanelTracker(), AnalyticsTracker(), InsiderTracker())
            .create(LoginViewModel::class.java)
        login.setRegistrationData(phone, "Sari Dewi", "Rahasia456")
        login.requestOtp()
        val otp = Jobs.await(login.otpResult) { it.status != Status.LOADING }.data!!

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = OtpFragment().apply {
            arguments = bundleOf("otp" to otp, "phoneNumber" to phone, "fullName" to "Sari Dewi", "password" to "Rahasia456")
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        screen.requireView().findViewById<EditText>(R.id.edtOtpNumber).setText(server.lastOtp(phone.localNumber))
        for (i in 0 until 600) {
            if (activity.isFinishing) break
            Thread.sleep(50)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
