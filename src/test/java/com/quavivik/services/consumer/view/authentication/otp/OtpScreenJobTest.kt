package com.quavivik.services.consumer.view.authentication.otp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import analytics.AnalyticsTracker
import app.analytics3.AppsFlyerTracker
import app.analytics4.MixpanelTracker
import app.injection.LoginViewModelFactory
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.testing.view
import com.quavivik.services.consumer.view.authentication.login.LoginViewModel
import com.quavivik.services.consumer.view.common.Status
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
import tracking.InsiderTracker
import java.time.Duration

/**
 * J2/J5 on the OTP screen itself: the registrant types a wrong code, which is refused, then the
 * code sent to the phone; the screen verifies it, creates the account, logs in and closes the flow
 * with RESULT_OK. One who gets no code opens the help sheet from the page's link, reads each way's
 * steps under its title and closes it.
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
        val (activity, screen) = openOtpScreen(phone)
        val field = screen.requireView().findViewById<EditText>(R.id.edtOtpNumber)
        val code = server.lastOtp(phone.localNumber)!!
        val wrong = if (code == "000000") "111111" else "000000"
        Jobs.type(field, wrong)
        Screens.awaitText(activity, "Kode OTP salah")
        // Digits typed on after the refused code go nowhere: the field and its six boxes keep the refused code.
        typeKeys(field, "964773")
        val boxes = screen.requireView().findViewById<ViewGroup>(R.id.flxOtpNumber)
        assertEquals(wrong, field.text.toString())
        assertEquals(wrong, (0 until boxes.childCount).joinToString("") { boxes.getChildAt(it).findViewById<TextView>(R.id.txtNumber).text })
        // The user deletes it and types the right code; a letter among the keys goes nowhere either.
        field.text.clear()
        typeKeys(field, "a$code")
        for (i in 0 until 600) {
            if (activity.isFinishing) break
            Thread.sleep(50)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun codeNotReceivedLinkOpensTheHelpSheet() {
        val (_, screen) = openOtpScreen(PhoneNumber("081377778888"))
        Jobs.tap(screen.requireView().findViewById(R.id.txtOtpNotReceived))
        UiSteps.waitFor("the OTP help sheet") { UiSteps.dialog().isShowing && UiSteps.dialog().view<View>(R.id.flxSmsItems).isShown }
        val sheet = UiSteps.dialog()
        val smsTitle = UiSteps.withText(sheet.window!!.decorView, "SMS")
        val firstStep = UiSteps.withText(sheet.window!!.decorView, sheet.context.resources.getStringArray(R.array.otp_help_sms_items)[0])
        assertTrue("the SMS title shows above its steps", smsTitle.locationY() + smsTitle.height <= firstStep.locationY())
        Jobs.tap(sheet.view(R.id.imgClose))
        UiSteps.waitFor("the sheet to close") { !sheet.isShowing }
    }

    /** Types [keys] one at a time at the field's end, as a keyboard's keys do once a tap has focused it. */
    private fun typeKeys(field: EditText, keys: String) {
        Jobs.tap(field)
        keys.forEach { field.text.append(it) }
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun View.locationY(): Int = IntArray(2).also { getLocationInWindow(it) }[1]

    private fun openOtpScreen(phone: PhoneNumber): Pair<AppCompatActivity, OtpFragment> {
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
        return activity to screen
    }
}
