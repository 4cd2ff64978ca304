/*
 * Sets the phone field's error message to whatever the fragment's addressErrorOf returns at call
 * time, replacing any earlier message.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.receiver

import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithPhoneCodeButton

internal class PhoneErrorMessageUpdater(
    private val button: LPTextFieldWithPhoneCodeButton,
    private val fragment: BraviNiaReceiverFragment
) : () -> Unit {
    override fun invoke() {
        button.errorMessage = fragment.addressErrorOf()
    }
}
