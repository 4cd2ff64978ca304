/*
 * Reacts to focus changes on the receiver phone input.
 */
package com.quavivik.services.consumer.view.common.dialog

import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.extensions.normalizePhonePrefix
import app.ui.binding.ReceiverDetailDialogBinding

internal class PhoneFocusChangedListener(
    private val binding: ReceiverDetailDialogBinding,
    private val dialog: ReceiverDetailDialog
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        // When focus is lost, the phone prefix is normalized, with a flag for whether the selected
        // country code equals the default one, and the phone checks are then rerun.
        if (!hasFocus) {
            binding.receiverPhoneInput.normalizePhonePrefix(
                binding.phoneCodeView.phoneCode.countryCode == PhoneNumber.defaultPhoneCode.countryCode,
                RevalidatePhoneAction(dialog)
            )
        } else {
            // When focus is gained, the dialog scrolls to the phone layout.
            dialog.forwardScrollToView(binding.receiverPhoneLayout)
        }
    }
}
