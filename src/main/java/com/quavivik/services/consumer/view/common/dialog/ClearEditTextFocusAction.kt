/*
 * Clears focus from the postal code input of the bound layout on every call, whatever EditText is
 * passed in.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.widget.EditText
import app.ui.binding.ReceiverDetailDialogBinding

internal class ClearEditTextFocusAction(
    private val binding: ReceiverDetailDialogBinding
) : (EditText) -> Unit {
    override fun invoke(input: EditText) {
        binding.postalCodeInput.clearFocus()
    }
}
