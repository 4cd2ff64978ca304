/*
 * Copies the fragment's current phone error message onto the phone field each time it runs,
 * replacing any earlier message.
 */
package com.quavivik.services.consumer.view.pickup.improvement.receiver

import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithPhoneCodeButton

internal class PhoneErrorUpdater(
    private val button: LPTextFieldWithPhoneCodeButton,
    private val fragment: PickupReceiverDetailFragment
) : () -> Unit {
    override fun invoke() {
        button.errorMessage = fragment.getPhoneErrorMessage()
    }
}
