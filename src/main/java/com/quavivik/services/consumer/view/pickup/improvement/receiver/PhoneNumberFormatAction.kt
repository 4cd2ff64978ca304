package com.quavivik.services.consumer.view.pickup.improvement.receiver

import com.quavivik.services.consumer.view.common.extensions.clearError
import com.quavivik.services.consumer.view.common.extensions.setTextAndCursorEnd
import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithPhoneCodeButton
import app.format.PhoneNumberFormatter

internal class PhoneNumberFormatAction(
    private val button: LPTextFieldWithPhoneCodeButton,
    private val fragment: PickupReceiverDetailFragment
) : () -> Unit {
    override fun invoke() {
        val currentText = button.editText.text.toString()
        val formatted = PhoneNumberFormatter.formatPhoneNumber(currentText, button.phoneCode.code)
        // Writes back only when formatting changed the text; every write fires text-change
        // callbacks, which could loop.
        if (currentText != formatted) {
            button.editText.setTextAndCursorEnd(formatted)
        }
        // Runs after formatting, so the message judges the number as formatted.
        button.setErrorMessage(fragment.getPhoneErrorMessage())
        button.editText.clearError()
        fragment.updateSubmitButton()
    }
}
