/*
 * When invoked, moves focus to the held text field and does nothing else.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.receiver

import com.google.android.material.textfield.TextInputEditText

internal class FocusAddressAction(
    private val textField: TextInputEditText
) : () -> Unit {
    override fun invoke() {
        textField.requestFocus()
    }
}
