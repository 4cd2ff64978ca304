/*
 * Reformats the phone field's text for the selected country code, refreshes its error message and
 * clear icon, and then asks the fragment to validate the input.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.receiver

import com.quavivik.services.consumer.view.common.extensions.setTextAndCursorEnd
import com.quavivik.services.consumer.view.common.extensions.setStartDrawableWithClear as setupClearIcon
import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithPhoneCodeButton
import app.format.PhoneNumberFormatter

internal class PhoneInputValidator(
    private val button: LPTextFieldWithPhoneCodeButton,
    private val fragment: BraviNiaReceiverFragment
) : () -> Unit {
    override fun invoke() {
        // The result depends on the currently selected phone code's countryCode, so the same
        // digits can format differently after the code changes.
        val formatted = PhoneNumberFormatter.normalizePhoneNumber(button.getEditText().text.toString(), button.phoneCode.countryCode)
        // Only rewrite the field when formatting changed the number
        if (button.getEditText().text.toString() != formatted) {
            // Skipping the write when nothing changed leaves the field and its cursor as they
            // were.
            button.getEditText().setTextAndCursorEnd(formatted)
        }
        button.errorMessage = fragment.addressErrorOf()
        button.getEditText().setupClearIcon()
        // Validation runs last, after the text, error message and icon have all been updated.
        fragment.validateInput()
    }
}
