package com.quavivik.services.consumer.view.claim.form.personaldata

import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithPhoneCodeButton

/** Re-validates the field's current text and shows the resulting error message. */
internal class UpdateErrorMessage(
    private val button: LPTextFieldWithPhoneCodeButton,
    private val fragment: FormClaimPersonalDataFragment,
) : () -> Unit {
    override fun invoke() {
        // The text is read at call time, so any normalized value already written to the field is
        // what gets validated.
        button.errorMessage = fragment.getPhoneNumberErrorMessage(button.getEditText().text.toString())
    }
}
