/*
 * Passes the received list of receiver suggestions, empty or not, directly to the fragment's
 * setReceiverDataSuggestion.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.receiver

import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData

internal class ReceiverDataSuggestionObserver(
    private val fragment: BraviNiaReceiverFragment
) : (List<ReceiverData>) -> Unit {
    override fun invoke(receivers: List<ReceiverData>) = fragment.setReceiverDataSuggestion(receivers)
}
