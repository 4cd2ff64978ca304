/*
 * Receives item click events from an AdapterView and passes each one unchanged to the dialog's
 * onDestinationCitySelected handler.
 */
package com.quavivik.services.consumer.view.common.dialog

import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent

internal class DestinationSelectedForwarder(
    private val receiver: ReceiverDetailDialog
) : (AdapterViewItemClickEvent) -> Unit {
    override fun invoke(event: AdapterViewItemClickEvent) {
        receiver.onDestinationCitySelected(event)
    }
}
