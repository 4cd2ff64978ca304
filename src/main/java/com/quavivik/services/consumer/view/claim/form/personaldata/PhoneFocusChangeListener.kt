/*
 * Listens for focus changes on the phone field and, on losing focus, normalizes the entered number
 * with a PhoneErrorUpdater as the follow-up callback.
 */
package com.quavivik.services.consumer.view.claim.form.personaldata

import com.quavivik.services.consumer.view.common.extensions.normalizePhoneNumber
import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithPhoneCodeButton

internal class PhoneFocusChangeListener(
    private val editText: LPTextFieldWithPhoneCodeButton,
    private val fragment: FormClaimPersonalDataFragment
) : (Boolean) -> Unit {

    override fun invoke(hasFocus: Boolean) {
        // Gaining focus does nothing; whether the field uses the default phone code is passed
        // through to the normalization.
        if (!hasFocus) {
            editText.getEditText().normalizePhoneNumber(
                editText.isDefaultPhoneCode(),
                PhoneErrorUpdater(editText, fragment)
            )
        }
    }
}
