/*
 * Checks that the phone number listener's last call carries the number after the field has
 * rewritten it, for example 81234567890 shown as 081234567890.
 */
package com.quavivik.services.consumer.view.common.extensions

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextInputEditTextExtensionKtTest {

    @Test
    fun phoneListenerHandsTheRewrittenNumberLast() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val field = TextInputEditText(activity)
        val seen = mutableListOf<String>()
        field.setPhoneNumberListener { seen += it.toString() }

        field.setText("81234567890")
        // Idling the main looper runs the posted work, so the rewrite and its listener calls
        // finish before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("081234567890", field.text.toString())
        // Only the last value must match, so an earlier call with the unrewritten text does not
        // fail the test.
        assertEquals(field.text.toString(), seen.last())
    }
}
