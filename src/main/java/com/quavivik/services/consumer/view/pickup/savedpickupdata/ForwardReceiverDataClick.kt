/*
 * Passes a clicked receiver data item to the fragment's selection method; the callback itself
 * holds no state.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData

internal class ForwardReceiverDataClick(
    private val fragment: SearchSavedPickUpDataFragment
) : (ReceiverData) -> Unit {
    override fun invoke(data: ReceiverData) = fragment.selectReceiverData(data)
}
