/*
 * Drives the change-password form in Robolectric against an ApiServer that setUp starts and
 * tearDown stops for each test, with the seed user signed in first. The first test goes from the
 * profile to personal data to the form, checks the three fields' order, and submits twice: first
 * with a wrong current password, then with the right one. It then checks, by direct login calls,
 * that only the new password still yields a token. The second test builds the form's activity
 * through a controller so it can recreate it while the success dialog shows.
 */
package com.quavivik.services.consumer.view.authentication.changepassword

import android.view.View
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogV2Fragment
import com.quavivik.services.consumer.view.personaldata.change.ChangePersonalDataActivity
import com.quavivik.services.consumer.view.profile.ProfileSteps
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/**
 * J8: change the password from the profile's personal data ("Ubah" beside the password). The form asks the current,
 * the new and the repeated new password, in that order, under their hints; a wrong current password shows the
 * server's message, the right one sets the new password on the server.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordJobTest {

    /**
     * Kept only so that tearDown can stop the server that setUp started for the same test.
     */
    private lateinit var server: ApiServer

    /**
     * Runs before each test, so every test begins with a server of its own and a signed-in seed
     * user.
     */
    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() {
        // JUnit runs @After even when the test fails, so a failed test still stops its server.
        server.stop()
    }

    @Test
    fun changePassword() {
        val main = ProfileSteps.openProfile()
        ProfileSteps.tapRow(main, R.id.clAccountInfo)
        val data = ProfileSteps.next(main, ChangePersonalDataActivity::class.java)
        Screens.waitFor("the password's Ubah") { data.findViewById<View>(R.id.txtChangePassword)?.isShown == true }
        Jobs.tap(data.findViewById(R.id.txtChangePassword)!!)
        val screen = ProfileSteps.next(data, ChangePasswordActivity::class.java)
        val current = ProfileSteps.field(screen, "Kata Sandi Saat Ini")
        val new = ProfileSteps.field(screen, "Kata Sandi Baru")
        val confirm = ProfileSteps.field(screen, "Ulangi Kata Sandi")
        // Index 1 of getLocationOnScreen is the y coordinate, and a smaller y lies higher. Tops of
        // 200, 320 and 440 pass the assert below; two equal tops fail it.
        fun top(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        assertTrue("the fields read current, new, repeat", top(current) < top(new) && top(new) < top(confirm))

        // The new and repeated passwords match, so the wrong current password is the only thing
        // the server can refuse.
        Jobs.type(current, "Salah12345")
        Jobs.type(new, "Baru12345")
        Jobs.type(confirm, "Baru12345")
        Jobs.tap(Screens.awaitText(screen, "Simpan"))
        Screens.awaitText(screen, "Kata sandi lama salah")
        // Only the current field is retyped. The new and repeat fields keep "Baru12345" from the
        // first try.
        Jobs.type(current, ApiServer.seedPassword())
        Jobs.tap(Screens.awaitText(screen, "Simpan"))
        // The change is answered after the tap, so a fresh login with the new password is retried
        // until its response contains "token".
        Screens.waitFor("the new password on the server") {
            Screens.call("POST", "account/auth/login", """{"phone_number":"${ApiServer.seedPhone()}","password":"Baru12345"}""", null).contains("token")
        }
        // The old password is checked once, after the new one already works, so the change has
        // landed by then.
        assertFalse(Screens.call("POST", "account/auth/login",
            """{"phone_number":"${ApiServer.seedPhone()}","password":"${ApiServer.seedPassword()}"}""", null).contains("token"))
        // The screen takes the server's answer and says so, before the stand-in stops.
        Screens.awaitText(screen, screen.getString(R.string.change_password_success_title))
    }

    /** The phone turns while the success dialog shows: the form comes back without the dialog, which came back empty. */
    @Test
    fun successDialogDoesNotComeBackEmptyWhenThePhoneTurns() {
        val main = ProfileSteps.openProfile()
        ProfileSteps.tapRow(main, R.id.clAccountInfo)
        val data = ProfileSteps.next(main, ChangePersonalDataActivity::class.java)
        Screens.waitFor("the password's Ubah") { data.findViewById<View>(R.id.txtChangePassword)?.isShown == true }
        Jobs.tap(data.findViewById(R.id.txtChangePassword)!!)
        // Built from the intent that Screens.started gives for the change-password screen. The
        // controller it returns is what allows recreate below.
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, Screens.started(data, ChangePasswordActivity::class.java)).setup().visible()
        Jobs.type(ProfileSteps.field(screen.get(), "Kata Sandi Saat Ini"), ApiServer.seedPassword())
        Jobs.type(ProfileSteps.field(screen.get(), "Kata Sandi Baru"), "Baru12345")
        Jobs.type(ProfileSteps.field(screen.get(), "Ulangi Kata Sandi"), "Baru12345")
        Jobs.tap(Screens.awaitText(screen.get(), "Simpan"))
        Screens.awaitText(screen.get(), screen.get().getString(R.string.change_password_success_title))

        // The controller destroys this activity and builds a new one, as a rotation does. From
        // here on, screen.get() is the new instance, which is why it is read again at each step
        // rather than kept.
        screen.recreate()
        Screens.waitFor("the form without the success dialog") { Screens.fragments(screen.get()).none { it is SuccessDialogV2Fragment } }
        // The result is unused: finding the new-password field is itself the check that the form
        // came back.
        ProfileSteps.field(screen.get(), "Kata Sandi Baru")
    }
}
