/*
 * Editor action handler for the phone input that clears focus from the bound field and then hides
 * the fragment's keyboard.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.packagedetail

import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard

internal class PhoneNumberEditorActionListener(
    private val text: TextInputEditText,
    private val fragment: DropOffPackageDetailFragment
) : (EditText) -> Unit {

    /**
     * The EditText argument is ignored, and focus is cleared on the field given at construction
     * instead.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") editText: EditText) {
        text.clearFocus()
        fragment.hideKeyboard()
    }
}
