/*
 * Drives the login and referral screens from OnBoardingActivity against an ApiServer started for
 * each test. A first login with a wrong password must show the server's message. Then a new
 * account is made through Screens.newAccount and logged in on a second login screen. There, an
 * unknown referral code is refused before the seed user's code is taken. The points of both
 * accounts are then read by direct GET calls with each account's token.
 */
package com.quavivik.services.consumer.view.authentication.login

import android.view.View
import android.widget.EditText
import com.google.gson.JsonParser
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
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
 * J3 and J6 on their screens, from onboarding's Masuk: a wrong password shows the server's message; an account
 * made this week logs in and is offered the referral step, where an unknown code is refused and the seed user's
 * code gives both 200 points.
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

    /** Onboarding asks the privacy consent until it is given, then its Masuk opens the login screen. */
    private fun openLogin(firstStart: Boolean): AuthenticationActivity {
        // When firstStart is true, the consent prompt is answered with "Setuju" before Masuk is
        // tapped.
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().visible().get()
        if (firstStart) Jobs.tap(Screens.awaitText(onboarding, "Setuju"))
        Jobs.tap(onboarding.findViewById(R.id.btnLogin)!!)
        return Screens.next(onboarding, AuthenticationActivity::class.java)
    }

    private fun logIn(screen: AuthenticationActivity, phone: String, password: String) {
        // Waits for the password field to show before typing, since the form appears only after
        // the screen has started.
        Screens.waitFor("the login form") { screen.findViewById<View>(R.id.edtPassword)?.isShown == true }
        Jobs.type(screen.findViewById<EditText>(R.id.edtPhoneNumber)!!, phone)
        Jobs.type(screen.findViewById<EditText>(R.id.edtPassword)!!, password)
        Jobs.tap(screen.findViewById(R.id.btnSubmit)!!)
    }

    @Test
    fun wrongPasswordThenNewAccountWithReferral() {
        val login = openLogin(true)
        logIn(login, ApiServer.seedPhone(), "SalahSandi99")
        Screens.awaitText(login, "Kata sandi salah")

        Screens.newAccount(server, "081399900011", "Dewi Lestari", "Melati2025k")
        // false, since consent was already given by the first openLogin in this test.
        val screen = openLogin(false)
        logIn(screen, "081399900011", "Melati2025k")
        Screens.awaitText(screen, "Punya Kode Referral?")
        Jobs.type(screen.findViewById<EditText>(R.id.edtReferral)!!, "NOSUCH99")
        Jobs.tap(screen.findViewById(R.id.btnUseReferralCode)!!)
        // After a refused code, "Cek Kode Lain" must be tapped before the referral field takes a
        // new code.
        Jobs.tap(Screens.awaitText(screen, "Cek Kode Lain"))
        Jobs.type(screen.findViewById<EditText>(R.id.edtReferral)!!, "BUDI01")
        Jobs.tap(screen.findViewById(R.id.btnUseReferralCode)!!)
        val done = Screens.awaitText(screen, "Pendaftaran Berhasil")
        // The close button is looked up from the root of the view showing the success text, not
        // from the activity.
        Jobs.tap(done.rootView.findViewById(R.id.imgClose)!!)
        Screens.waitFor("the flow to close") { screen.isFinishing }

        // Reads total_point from the parcel-point endpoint for whichever account the token belongs
        // to.
        fun points(token: String) = JsonParser.parseString(Screens.call("GET", "shipment/current/parcel-point", null, token))
            .asJsonObject["total_point"].asDouble
        // The new account starts with nothing, so the referral must leave it at exactly 200.
        assertEquals(200.0, points(Screens.token("081399900011", "Melati2025k")), 0.0)
        // The seed user's total is checked only as a lower bound.
        assertTrue(points(Screens.token()) >= 1400.0)
    }
}
