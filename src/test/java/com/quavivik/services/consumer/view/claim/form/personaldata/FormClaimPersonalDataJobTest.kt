/*
 * Drives the claim form's personal-data fragment inside a bare AppCompatActivity under
 * Robolectric, with a local ApiServer started and a user signed in before each test. Each test
 * builds the fragment with claimType and claimablePackage arguments and adds it with commitNow, so
 * its view exists at once. It then types into the fields and idles the main looper before
 * asserting, so any work the text changes posted has already run. The second test also opens the
 * confirmation, recreates the activity, and finds the dialog again through the restored fragment's
 * child fragment manager.
 */
package com.quavivik.services.consumer.view.claim.form.personaldata

import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.android.material.textfield.TextInputEditText
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithPhoneCodeButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.io.File
import java.util.Date

/**
 * J92, the claim form's personal-data step on the screen itself: a WhatsApp number outside 7..12
 * digits is refused with the range message, and the submit button opens only once the number,
 * the email and the KTP and saving-book photos are all there.
 */
@RunWith(RobolectricTestRunner::class)
class FormClaimPersonalDataJobTest {

    /**
     * Assigned anew in every setUp and stopped in tearDown, so each test gets its own server.
     */
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun submitOpensOnlyForAValidNumberEmailAndBothPhotos() {
        val pkg = ClaimablePackage("STT1", "POD", "POD", "1", "Budi", "Jl. Mawar 1", Date())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = FormClaimPersonalDataFragment().apply {
            arguments = bundleOf("claimType" to "DAMAGED", "claimablePackage" to pkg)
        }
        // commitNow adds the fragment synchronously, so requireView on the next line has a view; a
        // plain commit would leave it unattached until the looper ran.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val view = screen.requireView()
        val whatsApp = view.findViewById<LPTextFieldWithPhoneCodeButton>(R.id.tfpWhatsAppPhoneNumber)
        val submit = view.findViewById<Button>(R.id.btnApply)

        // "81234" has 5 digits, below the 7..12 range, so the error is the range message formatted
        // with 7 and 12.
        whatsApp.getEditText().setText("81234")
        // Runs the work queued on the main thread by the text change; without it the error and the
        // button state could still be the old ones.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.general_error_length_not_in_range_phone_number, 7, 12), whatsApp.errorMessage)
        assertFalse(submit.isEnabled)

        // The photos are set straight on the view model rather than picked, as temporary files
        // that are deleted when the JVM exits.
        screen.viewModel.ktpImage = File.createTempFile("ktp", ".jpg").apply { deleteOnExit() }
        screen.viewModel.bankAccountImage = File.createTempFile("book", ".jpg").apply { deleteOnExit() }
        // "81234567" has 8 digits, inside 7..12, so the error clears to an empty string.
        whatsApp.getEditText().setText("81234567")
        view.findViewById<TextInputEditText>(R.id.edtEmail).setText("budi@example.com")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", whatsApp.errorMessage)
        assertTrue(submit.isEnabled)
    }

    /** The user turns the phone while the submit confirmation is open, then taps its confirm button: the app stays up. */
    @Test
    fun theConfirmationKeptAcrossARotationClosesOnConfirm() {
        val pkg = ClaimablePackage("STT1", "POD", "POD", "1", "Budi", "Jl. Mawar 1", Date())
        // The controller itself is kept, not only its activity, because recreate is called on it
        // later.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val screen = FormClaimPersonalDataFragment().apply {
            arguments = bundleOf("claimType" to "DAMAGED", "claimablePackage" to pkg)
        }
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val view = screen.requireView()
        screen.viewModel.ktpImage = File.createTempFile("ktp", ".jpg").apply { deleteOnExit() }
        screen.viewModel.bankAccountImage = File.createTempFile("book", ".jpg").apply { deleteOnExit() }
        view.findViewById<LPTextFieldWithPhoneCodeButton>(R.id.tfpWhatsAppPhoneNumber).getEditText().setText("81234567")
        view.findViewById<TextInputEditText>(R.id.edtEmail).setText("budi@example.com")
        shadowOf(Looper.getMainLooper()).idle()
        // Submitting with all four inputs valid opens the confirmation dialog that the test looks
        // up by tag after the rotation.
        view.findViewById<Button>(R.id.btnApply).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // recreate destroys and rebuilds the activity, so the old screen reference is stale;
        // single() then fails if the fragment manager restored none or more than one form
        // fragment.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val restored = controller.get().supportFragmentManager.fragments.filterIsInstance<FormClaimPersonalDataFragment>().single()
        val confirmation = restored.childFragmentManager.findFragmentByTag("FORM_CLAIM_CONFIRMATION_DIALOG") as androidx.fragment.app.DialogFragment
        assertTrue("the confirmation is not shown again after the rotation", confirmation.requireDialog().isShowing)
        // The confirm button is looked up inside the dialog's own view tree, not the fragment's.
        confirmation.requireDialog().findViewById<Button>(R.id.btnPositive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // isAdded turns false only once the dialog fragment has been removed, which shows the
        // confirm tap dismissed it.
        assertFalse("the confirmation stays open", confirmation.isAdded)
    }
}
