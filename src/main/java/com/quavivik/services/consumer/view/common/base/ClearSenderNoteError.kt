/*
 * Ignores the changed text and clears the error on the note field it was built with.
 */
package com.quavivik.services.consumer.view.common.base

import com.google.android.material.textfield.TextInputEditText
import com.quavivik.services.consumer.view.common.extensions.clearError

class ClearSenderNoteError(
    private val view: TextInputEditText
) : Function1<CharSequence?, Unit> {
    override fun invoke(it: CharSequence?) = view.clearError()
}
