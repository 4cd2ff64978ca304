/*
 * Reacts to focus changes on the phone field: gaining focus does nothing, while losing it starts
 * normalization of the entered number.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.receiver

import com.quavivik.services.consumer.view.common.extensions.normalizePhoneNumber
import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithPhoneCodeButton

internal class PhoneFocusChangeListener(
    private val button: LPTextFieldWithPhoneCodeButton,
    private val fragment: BraviNiaReceiverFragment
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        // Validate the number once the field loses focus
        if (!hasFocus) {
            // A new PhoneErrorMessageUpdater is built on each loss of focus and passed on with the
            // default-code flag.
            button.getEditText().normalizePhoneNumber(button.isDefaultPhoneCode(), PhoneErrorMessageUpdater(button, fragment))
        }
    }
}
