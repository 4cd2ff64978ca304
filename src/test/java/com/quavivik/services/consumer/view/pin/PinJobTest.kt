package com.quavivik.services.consumer.view.pin

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.navigation.NavDirections
import app.navigation.AppDirections
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Screens
import org.robolectric.Robolectric
import analytics.AnalyticsTracker
import app.analytics3.AppsFlyerTracker
import app.analytics4.MixpanelTracker
import app.injection.LoginViewModelFactory
import app.auth.pin.PinViewModel
import app.auth.pin.PinViewModelFactory
import app.factory.pin.EnterPinViewModelFactory
import app.otp.OtpViewModelFactory
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.authentication.login.LoginViewModel
import com.quavivik.services.consumer.view.authentication.otp.OtpViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.BadRequestAlgoErrorException
import com.quavivik.services.consumer.view.pin.enter.EnterPinViewModel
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
 * J11: change the PIN (PIN_UPDATE code) or reset a forgotten one from the enter-PIN screen
 * (PIN_FORGOT code); afterwards the old PIN is refused and the new one authorises. A new account
 * sets up its first PIN with a PIN_REGISTER code.
 */
@RunWith(RobolectricTestRunner::class)
class PinJobTest {

    private lateinit var server: ApiServer
    private val phone = PhoneNumber(ApiServer.seedPhone())

    @Before
    fun setUp() {
        server = Jobs.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** The OTP screen verifies the code sent for [otp] to [to]; it and the token it got come back. */
    private fun verify(otp: Otp, to: PhoneNumber = phone): Pair<OtpViewModel, String> {
        val vm = OtpViewModelFactory(MixpanelTracker(), otp, to, "Sari Dewi", "Rahasia456", "pin", InsiderTracker()).create(OtpViewModel::class.java)
        vm.submitOtp(server.lastOtp(to.localNumber))
        return vm to Jobs.await(vm.accessTokenResult) { it.status != Status.LOADING }.data!!.tokenValue
    }

    /** The new PIN is set through the setup-new-PIN screen, then checked on the enter-PIN screen. */
    private fun setNewPin(token: String, type: PinRequestType) {
        val pin = PinViewModelFactory().create(PinViewModel::class.java)
        pin.updatePin(token, "654321", type)
        assertEquals(Status.SUCCESS, Jobs.await(pin.getPinResult()) { it.status != Status.LOADING }.status)

        val enter = EnterPinViewModelFactory().create(EnterPinViewModel::class.java)
        enter.validatePin(ApiServer.seedPin())
        assertTrue(Jobs.await(enter.pinValidation) { it.status != Status.LOADING }.error is BadRequestAlgoErrorException)
        enter.validatePin2("654321")
        assertEquals(Status.SUCCESS, Jobs.await(enter.pinAppValidation) { it.status != Status.LOADING }.status)
    }

    /** The profile's PIN row opens the PIN screen to change it: current PIN, the PIN_UPDATE code, the new PIN twice. */
    @Test
    fun changePinOnTheScreens() {
        Jobs.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), PinActivity::class.java)
            .putExtras((AppDirections.toPin(PinRequestType.UPDATE_PIN) as NavDirections).arguments)
        val screen = Robolectric.buildActivity(PinActivity::class.java, intent).setup().visible().get()
        // A user types once the screen's own PIN check has loaded: its loading dialog covers the screen until then.
        val loading = screen.getString(R.string.loading_title_default)
        fun typePin(pin: String) {
            var field: EditText? = null
            Screens.waitFor("a PIN field") {
                field = screen.findViewById<EditText>(R.id.edtPinNumber)?.takeIf { it.text.isEmpty() }
                field != null && Screens.windows().none { Screens.shownText(it, loading) != null }
            }
            Jobs.type(field!!, pin)
        }
        typePin(ApiServer.seedPin())
        Screens.waitFor("the OTP screen") { screen.findViewById<View>(R.id.edtOtpNumber)?.isShown == true }
        Screens.waitFor("the SMS") { server.lastOtp(phone.localNumber) != null }
        Jobs.type(screen.findViewById<EditText>(R.id.edtOtpNumber)!!, server.lastOtp(phone.localNumber))
        Screens.awaitText(screen, "Buat PIN Baru")
        typePin("246810")
        Screens.awaitText(screen, "Konfirmasi PIN")
        typePin("246810")
        Screens.waitFor("the new PIN on the server") {
            !Screens.call("POST", "account/pin/validate", """{"pin_number":"246810"}""", Screens.token()).contains("error")
        }
        assertTrue(Screens.call("POST", "account/pin/validate", """{"pin_number":"${ApiServer.seedPin()}"}""", Screens.token()).contains("error"))
    }

    @Test
    fun forgotPin() {
        Jobs.signIn()
        val enter = EnterPinViewModelFactory().create(EnterPinViewModel::class.java)
        enter.loadPage()
        Jobs.await(enter.pageStatus) { enter.account != null }
        enter.requestOtp()
        setNewPin(verify(Jobs.await(enter.otp) { it.status != Status.LOADING }.data!!).second, PinRequestType.FORGOT_PIN)
    }

    @Test
    fun firstPinOfNewAccount() {
        val newPhone = PhoneNumber("081377778888")
        val login = LoginViewModelFactory(AppsFlyerTracker(RuntimeEnvironment.getApplication()), MixpanelTracker(), AnalyticsTracker(), InsiderTracker())
            .create(LoginViewModel::class.java)
        login.setRegistrationData(newPhone, "Sari Dewi", "Rahasia456")
        login.requestOtp()
        val (registration, token) = verify(Jobs.await(login.otpResult) { it.status != Status.LOADING }.data!!, newPhone)
        registration.register(token)
        Jobs.await(registration.registerResult) { it.status != Status.LOADING }
        registration.login(newPhone, "Rahasia456", null)
        Jobs.await(registration.otpTypeLiveData) { it.status != Status.LOADING }

        val pin = PinViewModelFactory().create(PinViewModel::class.java)
        pin.loadAccount()
        Jobs.await(pin.getAccountResult()) { it.status == Status.SUCCESS }
        pin.requestOtp(OtpType.PIN_REGISTER)
        val (otpScreen, pinToken) = verify(Jobs.await(pin.otp) { it.status != Status.LOADING }.data!!, newPhone)
        otpScreen.createPin(pinToken, "246810")
        assertEquals(Status.SUCCESS, Jobs.await(otpScreen.createPinResult) { it.status != Status.LOADING }.status)
        val enter = EnterPinViewModelFactory().create(EnterPinViewModel::class.java)
        enter.validatePin2("246810")
        assertEquals(Status.SUCCESS, Jobs.await(enter.pinAppValidation) { it.status != Status.LOADING }.status)
    }
}
