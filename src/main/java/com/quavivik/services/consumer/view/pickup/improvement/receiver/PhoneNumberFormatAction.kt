/*
 * Reformats the phone field's text for the selected country code. It then refreshes the error
 * message, clears the field's own error, and updates the submit button.
 */
package com.quavivik.services.consumer.view.pickup.improvement.receiver

import com.quavivik.services.consumer.view.common.extensions.clearError
import com.quavivik.services.consumer.view.common.extensions.setTextAndCursorEnd
import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithPhoneCodeButton
import app.format.PhoneNumberFormatter

internal class PhoneNumberFormatAction(
    private val button: LPTextFieldWithPhoneCodeButton,
    private val fragment: PickupReceiverDetailFragment
) : () -> Unit {
    override fun invoke() {
        val currentText = button.getEditText().text.toString()
        val formatted = PhoneNumberFormatter.normalizePhoneNumber(currentText, button.phoneCode.countryCode)
        // Rewriting only when the text differs avoids a needless text update and cursor move when
        // the text is already formatted.
        if (currentText != formatted) {
            button.getEditText().setTextAndCursorEnd(formatted)
        }
        button.errorMessage = fragment.getPhoneErrorMessage()
        button.getEditText().clearError()
        // This runs last, so the submit button state sees the formatted text and the fresh error
        // message.
        fragment.updateSubmitButton()
    }
}
