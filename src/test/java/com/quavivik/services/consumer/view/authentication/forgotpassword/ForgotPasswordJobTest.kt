package com.quavivik.services.consumer.view.authentication.forgotpassword

import android.view.View
import android.widget.EditText
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.view.authentication.AuthenticationActivity
import com.quavivik.services.consumer.view.onboarding.OnBoardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/**
 * J7: from the login screen's forgot-password link: the number gets a PASSWORD_RESET code, verified on the OTP
 * screen (J5: a new code asked for by SMS once the countdown ends), then the new password is set; the stand-in
 * takes it for the next login.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordJobTest {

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
    fun newPasswordAfterOtp() {
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().visible().get()
        Jobs.tap(Screens.awaitText(onboarding, "Setuju"))
        Jobs.tap(onboarding.findViewById(R.id.btnLogin)!!)
        val screen = Screens.next(onboarding, AuthenticationActivity::class.java)
        Jobs.tap(Screens.awaitText(screen, "Lupa Kata Sandi"))
        Screens.waitFor("the forgot-password screen") { screen.findViewById<View>(R.id.btnNext)?.isShown == true }
        Jobs.type(screen.findViewById<EditText>(R.id.edtPhoneNumber)!!, ApiServer.seedPhone())
        Jobs.tap(screen.findViewById(R.id.btnNext)!!)

        Screens.waitFor("the OTP screen") { screen.findViewById<View>(R.id.edtOtpNumber)?.isShown == true }
        Screens.waitFor("the SMS") { server.lastOtp(ApiServer.seedPhone()) != null }
        // the blinking cursor stands inside the first of the code's boxes
        val box = screen.findViewById<android.view.ViewGroup>(R.id.flxOtpNumber)!!.getChildAt(0)
        val cursor = box.findViewById<android.widget.TextView>(R.id.txtNumber)
        assertTrue("the cursor stands in no box", cursor.text.toString() == "|" && UiSteps.box(box.findViewById(R.id.ivNumberOutline)).let { it.height() > cursor.height && it.contains(UiSteps.box(cursor)) })
        // the field that takes the code lies over the boxes, its own text not drawn: the code shows once, in the boxes
        assertEquals(0, android.graphics.Color.alpha(screen.findViewById<EditText>(R.id.edtOtpNumber)!!.currentTextColor))
        // The code does not come: once the countdown (60 s) ends, the user asks for a new one by SMS and types that.
        val first = server.lastOtp(ApiServer.seedPhone())
        val sms = screen.findViewById<View>(R.id.btnRequestOtpSms)!!
        for (i in 0 until 180) if (!sms.isShown) UiSteps.settle(500)
        Jobs.tap(sms)
        Screens.waitFor("the new SMS") { server.lastOtp(ApiServer.seedPhone()) != first }
        // the message names the channel and the number the code went to, once the app has the answer
        val message = "Masukkan kode verifikasi yang kami kirim lewat SMS ke nomor ****-****-*${ApiServer.seedPhone().takeLast(3)}."
        Screens.waitFor("the SMS message") { screen.findViewById<android.widget.TextView>(R.id.txtVerificationMessage)!!.takeIf { it.isShown }?.text.toString() == message }
        Jobs.type(screen.findViewById<EditText>(R.id.edtOtpNumber)!!, server.lastOtp(ApiServer.seedPhone()))
        Screens.waitFor("the new-password screen") { screen.findViewById<View>(R.id.edtConfirmPassword)?.isShown == true }
        Jobs.type(screen.findViewById<EditText>(R.id.edtPassword)!!, "Baru12345x")
        Jobs.type(screen.findViewById<EditText>(R.id.edtConfirmPassword)!!, "Baru12345x")
        Jobs.tap(screen.findViewById(R.id.btnNext)!!)
        Screens.waitFor("the new password on the server") {
            Screens.call("POST", "account/auth/login", """{"phone_number":"${ApiServer.seedPhone()}","password":"Baru12345x"}""", null).contains("token")
        }
        assertTrue(!Screens.call("POST", "account/auth/login",
            """{"phone_number":"${ApiServer.seedPhone()}","password":"${ApiServer.seedPassword()}"}""", null).contains("\"token\""))
        // The screen takes the server's answer and says so, before the stand-in stops.
        Screens.awaitText(screen, screen.getString(R.string.authentication_forgot_password_success_title))
    }
}
