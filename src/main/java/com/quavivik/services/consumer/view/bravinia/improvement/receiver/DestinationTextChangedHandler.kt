package com.quavivik.services.consumer.view.bravinia.improvement.receiver

import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent

internal class DestinationTextChangedHandler(
    private val view: LionAppCompatAutoCompleteTextView,
    private val fragment: BraviNiaReceiverFragment
) : (TextViewAfterTextChangeEvent?) -> Unit {
    override fun invoke(event: TextViewAfterTextChangeEvent?) {
        // Search only while the field is focused and holds more than two characters
        if (view.hasFocus() && view.text.length > 2) {
            fragment.destinationCityAdapter.updateFilterText(view.text.toString())
            fragment.braviNiaViewModel.searchDestinationRoutes(view.text.toString())
        }
        val text: CharSequence = view.text
        // Show the clear icon while the field has text
        val endIcon = if (text.length > 0) R.drawable.ics_f_close_circle else 0
        // The icon is updated on every change, even while the field is unfocused.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, endIcon, 0)
    }
}
