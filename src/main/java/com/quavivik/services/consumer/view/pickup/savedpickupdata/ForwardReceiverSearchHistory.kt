/*
 * Delivers the receiver search history list to the fragment's handler unchanged, so an empty list
 * is passed through as well.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

import com.quavivik.services.consumer.domain.shipment.entity.ReceiverDataSearchHistory

internal class ForwardReceiverSearchHistory(
    private val fragment: SearchSavedPickUpDataFragment
) : (List<ReceiverDataSearchHistory>) -> Unit {
    override fun invoke(data: List<ReceiverDataSearchHistory>) =
        fragment.handleReceiverSearchHistoryList(data)
}
