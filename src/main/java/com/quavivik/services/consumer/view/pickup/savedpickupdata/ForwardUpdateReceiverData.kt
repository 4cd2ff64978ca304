/*
 * Hands a receiver data item to the fragment, which shows the receiver data dialog for it.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData

internal class ForwardUpdateReceiverData(
    private val fragment: SearchSavedPickUpDataFragment
) : (ReceiverData) -> Unit {
    override fun invoke(data: ReceiverData) = fragment.showReceiverDataDialog(data)
}
