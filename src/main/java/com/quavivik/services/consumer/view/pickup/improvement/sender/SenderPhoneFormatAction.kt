/*
 * Normalizes the phone field's text for its selected country code, then updates the error message,
 * clears the editor action and refreshes guest phone info and the save button.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

import com.quavivik.services.consumer.view.common.extensions.clearEditorAction
import com.quavivik.services.consumer.view.common.extensions.setTextAndCursorEnd
import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithPhoneCodeButton
import app.format.PhoneNumberFormatter

internal class SenderPhoneFormatAction(
    private val button: LPTextFieldWithPhoneCodeButton,
    private val fragment: PickupSenderDetailFragment
) : () -> Unit {
    override fun invoke() {
        val normalized = PhoneNumberFormatter.normalizePhoneNumber(
            button.getEditText().text.toString(),
            button.phoneCode.countryCode
        )
        // Only rewrite the field when normalization changed the text
        if (button.getEditText().text.toString() != normalized) {
            // Setting the text puts the cursor at the end; skipping equal text avoids firing
            // another text change.
            button.getEditText().setTextAndCursorEnd(normalized)
        }
        // Validation runs after normalization so the message reflects the rewritten number.
        button.errorMessage = fragment.phoneValidationMessageOf()
        button.getEditText().clearEditorAction()
        // These refreshes come last, once the field holds its final text.
        fragment.refreshGuestPhoneInfo()
        fragment.refreshSaveButton()
    }
}
