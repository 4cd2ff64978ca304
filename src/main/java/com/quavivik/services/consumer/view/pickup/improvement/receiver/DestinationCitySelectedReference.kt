/*
 * Forwards each adapter-view item click to the fragment's onDestinationCitySelected, passing the
 * event through unchanged as a plain function.
 */
package com.quavivik.services.consumer.view.pickup.improvement.receiver

import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent

internal class DestinationCitySelectedReference(private val receiver: PickupReceiverDetailFragment) :
    (AdapterViewItemClickEvent) -> Unit {
    override fun invoke(event: AdapterViewItemClickEvent) {
        receiver.onDestinationCitySelected(event)
    }
}
