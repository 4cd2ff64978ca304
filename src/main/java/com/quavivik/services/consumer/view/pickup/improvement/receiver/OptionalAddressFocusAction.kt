/*
 * Moves input focus to the given text field when invoked, for use as a callback.
 */
package com.quavivik.services.consumer.view.pickup.improvement.receiver

import com.google.android.material.textfield.TextInputEditText

internal class OptionalAddressFocusAction(private val editText: TextInputEditText) : () -> Unit {
    override fun invoke() {
        editText.requestFocus()
    }
}
