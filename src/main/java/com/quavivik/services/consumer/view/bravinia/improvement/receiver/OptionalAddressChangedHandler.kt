/*
 * On every text change, refreshes the text field's clear icon through setupTextInputClearIcon; the
 * new text, which may be null, goes unused.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.receiver

import com.google.android.material.textfield.TextInputEditText
import com.quavivik.services.consumer.view.common.extensions.setupTextInputClearIcon

internal class OptionalAddressChangedHandler(
    private val textField: TextInputEditText
) : (CharSequence?) -> Unit {
    override fun invoke(text: CharSequence?) {
        textField.setupTextInputClearIcon()
    }
}
