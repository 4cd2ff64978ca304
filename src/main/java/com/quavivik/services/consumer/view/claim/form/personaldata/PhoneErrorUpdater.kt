/*
 * Recomputes the phone field's error message with the fragment's getPhoneNumberErrorMessage and
 * writes it to errorMessage; the text is read when invoked, not when the updater is built.
 */
package com.quavivik.services.consumer.view.claim.form.personaldata

import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithPhoneCodeButton

internal class PhoneErrorUpdater(
    private val editText: LPTextFieldWithPhoneCodeButton,
    private val fragment: FormClaimPersonalDataFragment
) : () -> Unit {
    override fun invoke() {
        updatePhoneError()
    }

    private fun updatePhoneError() {
        editText.errorMessage = fragment.getPhoneNumberErrorMessage(editText.getEditText().text.toString())
    }
}
