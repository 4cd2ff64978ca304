package com.quavivik.services.consumer.view.authentication.changephonenumber

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.personaldata.change.ChangePersonalDataActivity
import com.quavivik.services.consumer.view.profile.ProfileSteps
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/**
 * J9: change the phone number from the profile's personal data ("Ubah" beside the number): a code to the old number,
 * then the new number under its hint and "Verifikasi", a code to the new number; the account then signs in with it.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneNumberJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun changePhoneNumber() {
        val old = ApiServer.seedPhone()
        val new = "085711223344"
        val main = ProfileSteps.openProfile()
        ProfileSteps.tapRow(main, R.id.clAccountInfo)
        val data = ProfileSteps.next(main, ChangePersonalDataActivity::class.java)
        Screens.waitFor("the number's Ubah") { data.findViewById<View>(R.id.txtChangePhoneNumber)?.isShown == true }
        Jobs.tap(data.findViewById(R.id.txtChangePhoneNumber)!!)
        Jobs.type(otpField(data), server.lastOtp(old))

        Jobs.type(ProfileSteps.field(data, "Nomor HP Baru"), new)
        Jobs.tap(Screens.awaitText(data, "Verifikasi"))
        Screens.waitFor("the code to the new number") { server.lastOtp(new) != null }
        Jobs.type(otpField(data), server.lastOtp(new))
        Screens.waitFor("the new number on the server") {
            Screens.call("POST", "account/auth/login", """{"phone_number":"$new","password":"${ApiServer.seedPassword()}"}""", null).contains("token")
        }
        // The screen takes the server's answer and says so, before the stand-in stops.
        Screens.awaitText(data, data.getString(R.string.change_phone_number_dialog_success))
    }

    /** The OTP screen's empty code field, once it shows. */
    private fun otpField(screen: Activity): EditText {
        var found: EditText? = null
        Screens.waitFor("the OTP screen") {
            found = screen.findViewById<EditText>(R.id.edtOtpNumber)?.takeIf { it.isShown && it.text.isNullOrEmpty() }
            found != null
        }
        return found!!
    }
}
