/*
 * Keeps the receiver phone input normalized for the selected country code as text changes, and
 * refreshes the dialog's switch state after every change.
 */
package com.quavivik.services.consumer.view.common.dialog

import com.quavivik.services.consumer.view.common.extensions.setTextAndCursorEnd as setTextSafely
import app.ui.binding.ReceiverDetailDialogBinding
import app.format.PhoneNumberFormatter

internal class PhoneTextChangedListener(
    private val binding: ReceiverDetailDialogBinding,
    private val dialog: ReceiverDetailDialog
) : (CharSequence) -> Unit {
    override fun invoke(input: CharSequence) {
        val formattedPhone = PhoneNumberFormatter.normalizePhoneNumber(
            input.toString(),
            binding.phoneCodeView.phoneCode.countryCode
        )

        // A mismatch means the text is not yet normalized, so it is rewritten. Only text that is
        // already normalized clears the phone error.
        if (input.toString() != formattedPhone) {
            binding.receiverPhoneInput.setTextSafely(formattedPhone)
        } else {
            dialog.clearPhoneError()
        }
        dialog.updateSwitchStateFromDialog()
    }
}
