/*
 * Reformats the sender phone text for the selected country code, then refreshes the field's error,
 * the fragment's phone validity and the submit button.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import app.format.PhoneNumberFormatter
import com.quavivik.services.consumer.view.common.extensions.clearError
import com.quavivik.services.consumer.view.common.extensions.setTextAndCursorEnd
import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithPhoneCodeButton

internal class NormalizeSenderPhoneAction(
    private val button: LPTextFieldWithPhoneCodeButton,
    private val fragment: BraviNiaSenderFragment
) : () -> Unit {
    fun normalizeSenderPhone() {
        val updated = PhoneNumberFormatter.normalizePhoneNumber(
            button.getEditText().text.toString(),
            button.phoneCode.countryCode
        )
        // The text is rewritten only when normalization changed it, so an already normalized
        // number is left as typed and the cursor stays where it was.
        if (button.getEditText().text.toString() != updated) {
            button.getEditText().setTextAndCursorEnd(updated)
        }
        // These refreshes run after the text is settled; the error message shown is whatever the
        // fragment computes, and any error set directly on the edit text is cleared.
        button.errorMessage = fragment.getPhoneError()
        button.getEditText().clearError()
        fragment.updateGuestPhoneValidInfo()
        fragment.updateSubmitButton()
    }
    override fun invoke() {
        normalizeSenderPhone()
    }
}
