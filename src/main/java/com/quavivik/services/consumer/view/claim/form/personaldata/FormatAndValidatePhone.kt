/*
 * Reformats the phone field's text for its selected country code, then re-validates it and
 * refreshes the submit button, all as one no-argument callback.
 */
package com.quavivik.services.consumer.view.claim.form.personaldata

import app.format.PhoneNumberFormatter
import com.quavivik.services.consumer.view.common.extensions.finishEditing
import com.quavivik.services.consumer.view.common.extensions.setTextAndCursorEnd
import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithPhoneCodeButton

internal class FormatAndValidatePhone(
    private val button: LPTextFieldWithPhoneCodeButton,
    private val fragment: FormClaimPersonalDataFragment,
) : () -> Unit {
    override fun invoke() {
        val value = PhoneNumberFormatter.normalizePhoneNumber(
            button.getEditText().text.toString(),
            button.phoneCode.countryCode
        )
        // Writing only on a change leaves the text and cursor alone when the number is already
        // normalized.
        if (button.getEditText().text.toString() != value) {
            button.getEditText().setTextAndCursorEnd(value)
        }
        // This reads the field after the write, so the normalized number is what gets validated.
        button.errorMessage = fragment.getPhoneNumberErrorMessage(button.getEditText().text.toString())
        button.getEditText().finishEditing()
        fragment.updateSubmitButton()
    }
}
