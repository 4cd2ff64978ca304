package com.quavivik.services.consumer.view.authentication.otp

import analytics.AnalyticsTracker
import analytics2.RegistrationSubmittedEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.analytics3.AppsFlyerTracker
import app.analytics4.MixpanelTracker
import app.injection.LoginViewModelFactory
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.pressBack
import com.quavivik.services.consumer.view.authentication.AuthenticationActivity
import com.quavivik.services.consumer.view.authentication.login.LoginViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import com.quavivik.services.consumer.view.onboarding.OnBoardingActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer
import tracking.InsiderTracker

/**
 * J2: register with phone and OTP, from onboarding's Daftar (J5: a wrong code is refused on the OTP screen), then
 * go on without a referral code. The tracked submit carries neither the registrant's name nor phone number.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterJobTest {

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
    fun registerOnTheScreens() {
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().visible().get()
        Jobs.tap(Screens.awaitText(onboarding, "Setuju"))
        Jobs.tap(onboarding.findViewById(R.id.btnRegister)!!)
        val screen = Screens.next(onboarding, AuthenticationActivity::class.java)
        Screens.waitFor("the form") { screen.findViewById<View>(R.id.edtFullName)?.isShown == true }
        Jobs.type(screen.findViewById<EditText>(R.id.edtPhoneNumber)!!, "081355512345")
        Jobs.type(screen.findViewById<EditText>(R.id.edtPassword)!!, "Bunga2024x")
        Jobs.tap(screen.findViewById(R.id.btnSubmit)!!)
        Screens.awaitText(screen, "Wajib diisi")
        Jobs.type(screen.findViewById<EditText>(R.id.edtFullName)!!, "Rina Kartika")
        Jobs.tap(screen.findViewById(R.id.btnSubmit)!!)

        Screens.waitFor("the OTP screen") { screen.findViewById<View>(R.id.edtOtpNumber)?.isShown == true }
        // The registrant waits for the SMS, which comes as the screen starts counting down to a resend.
        Screens.waitFor("the SMS") {
            server.lastOtp("081355512345") != null &&
                screen.findViewById<TextView>(R.id.txtCountdownTimer)?.text?.startsWith("Kirim ulang kode dalam") == true
        }
        // Back on the code step asks first: "Tetap di Sini" stays on it, "Keluar" goes back to the form, which is sent
        // again for a new code.
        screen.pressBack()
        Screens.awaitText(screen, "Batalkan Verifikasi?")
        Jobs.tap(Screens.awaitText(screen, "Tetap di Sini"))
        Screens.waitFor("the question to close") { Screens.windows().none { Screens.shownText(it, "Batalkan Verifikasi?") != null } }
        assertTrue(screen.findViewById<View>(R.id.edtOtpNumber)!!.isShown)
        screen.pressBack()
        Jobs.tap(Screens.awaitText(screen, "Keluar"))
        Screens.waitFor("the form") { screen.findViewById<View>(R.id.btnSubmit)?.isShown == true && screen.findViewById<View>(R.id.edtOtpNumber) == null }
        val first = server.lastOtp("081355512345")
        Jobs.tap(screen.findViewById(R.id.btnSubmit)!!)
        Screens.waitFor("the new SMS") { server.lastOtp("081355512345") != first && screen.findViewById<View>(R.id.edtOtpNumber)?.isShown == true }
        val code = server.lastOtp("081355512345")
        Jobs.type(screen.findViewById<EditText>(R.id.edtOtpNumber)!!, if (code == "000000") "111111" else "000000")
        Screens.awaitText(screen, "Kode OTP salah")
        Jobs.type(screen.findViewById<EditText>(R.id.edtOtpNumber)!!, code)
        // A new account is offered the referral step (J6); once the wrong code's message has gone from over its
        // buttons, the registrant goes on without a code.
        val skip = Screens.awaitText(screen, "Lanjut Tanpa Kode")
        Screens.waitFor("the wrong code's message to go") { Screens.windows().none { Screens.shownText(it, "Kode OTP salah") != null } }
        Jobs.tap(skip)
        Jobs.tap(Screens.awaitText(screen, "Pendaftaran Berhasil").rootView.findViewById(R.id.imgClose)!!)
        Screens.waitFor("the flow to close") { screen.isFinishing }
        assertTrue(Screens.call("GET", "account/profile/me", null, Screens.token("081355512345", "Bunga2024x")).contains("Rina Kartika"))
    }

    @Test
    fun submitIsTrackedWithoutNameOrPhone() {
        val sent = RegistrationSubmittedEvent("Rina Kartika", "+6281355512345", "success", "", 12, "register", "phone_number")
            .getParameters().values
        assertTrue(sent.none { it == "Rina Kartika" || it == "+6281355512345" })
    }

    @Test
    fun registeredNumberIsRefused() {
        val login = LoginViewModelFactory(AppsFlyerTracker(RuntimeEnvironment.getApplication()), MixpanelTracker(), AnalyticsTracker(), InsiderTracker())
            .create(LoginViewModel::class.java)
        login.setRegistrationData(PhoneNumber(ApiServer.seedPhone()), "Budi", "Rahasia456")
        login.requestOtp()
        assertTrue(Jobs.await(login.otpResult) { it.status != Status.LOADING }.error is ValidationErrorException)
    }
}
