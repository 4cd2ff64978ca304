/*
 * Focus listener for the phone field that normalizes the typed number when focus leaves. It passes
 * whether the default phone code is selected, plus a callback that re-validates the field.
 */
package com.quavivik.services.consumer.view.claim.form.personaldata

import com.quavivik.services.consumer.view.common.extensions.normalizePhoneNumber
import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithPhoneCodeButton

internal class OnFocusChanged(
    private val button: LPTextFieldWithPhoneCodeButton,
    private val fragment: FormClaimPersonalDataFragment,
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        // Gaining focus does nothing.
        if (!hasFocus) {
            button.getEditText().normalizePhoneNumber(
                button.isDefaultPhoneCode(),
                UpdateErrorMessage(button, fragment)
            )
        }
    }
}
