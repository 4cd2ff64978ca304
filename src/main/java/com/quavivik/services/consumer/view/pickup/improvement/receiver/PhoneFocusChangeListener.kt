/*
 * When the phone field loses focus, this normalizes its number. It passes whether the default
 * phone code is selected, along with a PhoneErrorUpdater as the callback for refreshing the error.
 */
package com.quavivik.services.consumer.view.pickup.improvement.receiver

import com.quavivik.services.consumer.view.common.extensions.normalizePhoneNumber
import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithPhoneCodeButton

internal class PhoneFocusChangeListener(
    private val button: LPTextFieldWithPhoneCodeButton,
    private val fragment: PickupReceiverDetailFragment
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        // Gaining focus does nothing, so normalization runs only on leaving the field.
        if (!hasFocus) {
            button.getEditText().normalizePhoneNumber(
                button.isDefaultPhoneCode(),
                PhoneErrorUpdater(button, fragment)
            )
        }
    }
}
