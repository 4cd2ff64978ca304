/*
 * Clears the error shown on the given text field whenever its text changes; the new text itself is
 * never inspected.
 */
package com.quavivik.services.consumer.view.pickup.improvement.receiver

import com.google.android.material.textfield.TextInputEditText
import com.quavivik.services.consumer.view.common.extensions.clearError

internal class OptionalAddressClearListener(private val editText: TextInputEditText) : (CharSequence?) -> Unit {
    override fun invoke(change: CharSequence?) {
        editText.clearError()
    }
}
