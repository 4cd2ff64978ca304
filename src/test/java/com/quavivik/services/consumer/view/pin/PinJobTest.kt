package com.quavivik.services.consumer.view.pin

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.di4.PreferenceModule
import app.secure.CryptoStorage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.profile.ProfileSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer
import kotlin.math.absoluteValue

/**
 * J11: the profile's PIN row, for an account that has a PIN, changes it: the current PIN (with "Lupa PIN?" offered),
 * the PIN_UPDATE code, the new PIN twice; afterwards the server refuses the old PIN and takes the new one, and the
 * app keeps the new one encrypted.
 */
@RunWith(RobolectricTestRunner::class)
class PinJobTest {

    private lateinit var server: ApiServer
    private val phone = ApiServer.seedPhone()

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
    fun changePinFromTheProfileRow() {
        val main = ProfileSteps.openProfile()
        // The row's choice (change or create) comes with the account's PIN flag, which the profile loads.
        Screens.waitFor("the account's PIN flag") { ProfileSteps.profile(main)?.profileViewModel?.pinSetState?.value?.status == Status.SUCCESS }
        ProfileSteps.tapRow(main, R.id.clPin)
        val screen = ProfileSteps.next(main, PinActivity::class.java)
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
        assertTrue(Screens.awaitText(screen, "Lupa PIN?").let { it.width > 0 && it.height > 0 })
        typePin(ApiServer.seedPin().take(5))
        // The PIN shows once, in the six cells centred under the field that takes it: the field draws no text.
        val field = screen.findViewById<EditText>(R.id.edtPinNumber)!!
        val cells = screen.findViewById<ViewGroup>(R.id.flxPinNumber)!!
        assertEquals(0, Color.alpha(field.currentTextColor))
        assertEquals("\u25CF".repeat(5) + "\u25CB", (0 until cells.childCount).joinToString("") { (cells.getChildAt(it) as TextView).text })
        val row = UiSteps.box(cells)
        assertTrue("the cells stand centred", (UiSteps.box(cells.getChildAt(0)).left - row.left - (row.right - UiSteps.box(cells.getChildAt(5)).right)).absoluteValue <= 2)
        Jobs.type(field, ApiServer.seedPin())
        Screens.waitFor("the OTP screen") { screen.findViewById<View>(R.id.edtOtpNumber)?.isShown == true }
        Screens.waitFor("the SMS") { server.lastOtp(phone) != null }
        Jobs.type(screen.findViewById<EditText>(R.id.edtOtpNumber)!!, server.lastOtp(phone))
        Screens.awaitText(screen, "Buat PIN Baru")
        typePin("246810")
        Screens.awaitText(screen, "Konfirmasi PIN")
        typePin("246810")
        Screens.waitFor("the new PIN on the server") {
            !Screens.call("POST", "account/pin/validate", """{"pin_number":"246810"}""", Screens.token()).contains("error")
        }
        assertTrue(Screens.call("POST", "account/pin/validate", """{"pin_number":"${ApiServer.seedPin()}"}""", Screens.token()).contains("error"))
        // The screen takes the server's answer and says so, before the stand-in stops.
        Screens.awaitText(screen, screen.getString(R.string.pin_update_success_dialog_title))
        // The app keeps the new PIN for its payments, but not as plain text in its preferences.
        val prefs = PreferenceModule().provideSharedPreferences()
        assertTrue(prefs.all.values.none { it == "246810" })
        assertEquals("246810", PreferenceModule().createPreferenceStore(prefs, CryptoStorage(screen)).getLanguage())
    }

    /** Forgot PIN asked for before the account has come: the code request ends its loading instead of spinning on. */
    @Test
    fun forgotPinBeforeTheAccountEndsItsLoading() {
        val viewModel = app.factory.pin.EnterPinViewModelFactory().create(com.quavivik.services.consumer.view.pin.enter.EnterPinViewModel::class.java)
        viewModel.requestOtp()
        assertEquals(Status.ERROR, Jobs.await(viewModel.otp) { it.status != Status.LOADING }.status)
    }
}
