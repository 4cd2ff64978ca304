/*
 * Runs after each text change on the destination field. It may start a route search, and it always
 * updates the trailing clear icon. The event argument is ignored, and all input is read from the
 * view.
 */
package com.quavivik.services.consumer.view.pickup.improvement.receiver

import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent

internal class DestinationTextChangedListener(
    private val view: LionAppCompatAutoCompleteTextView,
    private val fragment: PickupReceiverDetailFragment
) : (TextViewAfterTextChangeEvent?) -> Unit {
    override fun invoke(change: TextViewAfterTextChangeEvent?) {
        // Searches only while focused and after more than two characters are typed
        if (view.hasFocus() && view.text.length > 2) {
            // The adapter filter and searchDestinationRoutes get the same text, so local filtering
            // matches the query.
            fragment.destinationCityAdapter.updateFilterText(view.text.toString())
            fragment.viewModel.searchDestinationRoutes(view.text.toString())
        }
        // For example, one typed character shows the icon but starts no search, while empty text
        // removes the icon by passing 0.
        val showClearIcon = view.text.isNotEmpty()
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (showClearIcon) R.drawable.ics_f_close_circle else 0,
            0
        )
    }
}
