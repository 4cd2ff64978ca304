/*
 * Phone check whose result depends only on the message given at construction: it returns true when
 * that message is empty, for any input.
 */
package com.quavivik.services.consumer.view.common.dialog

import com.google.android.material.textfield.TextInputEditText

internal class ReceiverPhoneValidation(
    private val invalidMessage: String
) : (TextInputEditText) -> Boolean {
    override fun invoke(input: TextInputEditText): Boolean {
        return invalidMessage.isEmpty()
    }
}
