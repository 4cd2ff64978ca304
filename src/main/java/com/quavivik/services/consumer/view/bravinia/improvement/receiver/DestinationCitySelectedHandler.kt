/*
 * Passes each adapter-view item click event unchanged to the fragment's onDestinationCitySelected
 * handler, with no filtering.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.receiver

import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent

internal class DestinationCitySelectedHandler(
    private val fragment: BraviNiaReceiverFragment
) : (AdapterViewItemClickEvent) -> Unit {
    override fun invoke(event: AdapterViewItemClickEvent) = fragment.onDestinationCitySelected(event)
}
