/*
 * Chooses an international receiver's postal code from the route's codes. setUp starts the server,
 * signs in and allows location. The test fills in a sender, a receiver in JURONG and a 2 kg
 * package, opens the row's receiver detail dialog and taps its postal code field. That tap starts
 * ChoosePostalCodeActivity, which is built from the recorded intent, tapped on 12211, and whose
 * result is handed back by hand.
 */
package com.quavivik.services.consumer.view.bravinia.postalcode

import android.view.View
import android.widget.EditText
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.testing.view
import com.quavivik.services.consumer.view.bravinia.regular.RegularDropOffSteps
import com.quavivik.services.consumer.view.bravinia.regular.RegularDropOffSteps.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** J50: an international receiver's postal code is chosen from the route's codes, from the drop-off's receiver form. */
@RunWith(RobolectricTestRunner::class)
class ChoosePostalCodeActivityJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
        RegularDropOffSteps.allowLocation()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun postalCodeIsChosenForAnInternationalReceiver() {
        val a = RegularDropOffSteps.senderInKebayoran()
        RegularDropOffSteps.receiver(a, "Tan Wei Ming", "JURONG", "1 Jurong West Street")
        // The package's weight lets the tariff check mark the receiver as Interpack and fetch the route's codes.
        RegularDropOffSteps.twoKilos(a)
        Jobs.tap(row(a).view<View>(R.id.fdpReceiverDetail).view(R.id.llDetail))
        UiSteps.settle()
        val receiver = UiSteps.dialog()
        val postalCode = receiver.view<EditText>(R.id.edtPostalCode)
        // The postal code layout turns visible only once the tariff check has marked the receiver
        // as Interpack, so tapping earlier would do nothing.
        UiSteps.waitFor("the postal code field") { receiver.view<View>(R.id.tflPostalCode).visibility == View.VISIBLE }
        UiSteps.settle()
        Jobs.tap(postalCode)
        // Robolectric only records the start, so the chooser activity is built from this intent on
        // the next line.
        val chooser = shadowOf(a).nextStartedActivity
        val codes = Robolectric.buildActivity(ChoosePostalCodeActivity::class.java, chooser).setup().visible().get()
        UiSteps.settle()
        Jobs.tap(UiSteps.withText(codes.window.decorView, "12211"))
        // The result is not delivered automatically; receiveResult passes the chooser's code and
        // intent back to the drop-off activity.
        shadowOf(a).receiveResult(chooser, shadowOf(codes).resultCode, shadowOf(codes).resultIntent)
        UiSteps.waitFor("the chosen postal code") { postalCode.text.toString() == "12211" }
        assertEquals("12211", postalCode.text.toString())
    }
}
