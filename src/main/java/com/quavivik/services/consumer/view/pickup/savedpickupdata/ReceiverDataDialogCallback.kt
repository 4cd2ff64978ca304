/*
 * Function object that takes a ReceiverData and passes it, with the stored fragment, to
 * forwardReceiverDataSelection on the fragment class's companion. It holds only that fragment
 * reference.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData

internal class ReceiverDataDialogCallback(private val fragment: SearchSavedPickUpDataFragment) : (ReceiverData) -> Unit {
    override fun invoke(receiverData: ReceiverData) {
        SearchSavedPickUpDataFragment.forwardReceiverDataSelection(
            fragment = fragment,
            receiverData = receiverData
        )
    }
}
