/*
 * On each text change of the origin route field, refreshes the field's clear icon first and then
 * calls the fragment's updateSubmitEnabled.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView

class OriginRouteTextChangedHandler(
    private val editText: LionAppCompatAutoCompleteTextView,
    private val fragment: BaseSenderFragment<*>
) : Function1<CharSequence?, Unit> {
    /**
     * The new text is never read, so null behaves like any other value.
     */
    override fun invoke(text: CharSequence?) {

        editText.setClearIcon()

        fragment.updateSubmitEnabled()
    }
}
