/*
 * Normalizes the phone number for the field's selected country code, then refreshes the error
 * message, hides the keyboard and updates the submit button, in that order.
 */
package com.quavivik.services.consumer.view.claim.form.personaldata

import app.format.PhoneNumberFormatter
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.setTextAndCursorEnd
import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithPhoneCodeButton

internal class PhoneFormatAction(
    private val editText: LPTextFieldWithPhoneCodeButton,
    private val fragment: FormClaimPersonalDataFragment
) : () -> Unit {

    override fun invoke() {
        formatPhoneNumber()
    }

    private fun formatPhoneNumber() {
        val normalizedPhone = PhoneNumberFormatter.normalizePhoneNumber(
            editText.getEditText().text.toString(),
            editText.phoneCode.countryCode
        )

        // The text is rewritten only when it differs, so an already normalized number keeps its
        // text and cursor position.
        if (editText.getEditText().text.toString() != normalizedPhone) {
            editText.getEditText().setTextAndCursorEnd(normalizedPhone)
        }

        // The error is read from the field after any rewrite, so it judges the normalized number.
        editText.errorMessage = fragment.getPhoneNumberErrorMessage(editText.getEditText().text.toString())
        fragment.hideKeyboard()
        fragment.updateSubmitButton()
    }
}
