/*
 * Relays every draft shipment status result to the fragment's handleDraftShipmentData and leaves
 * any checks of its status to the fragment.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.data.preference.entity.DraftShipmentData
import app.ui3.StatusResult as Resource

class SenderDraftShipmentObserver(
    private val receiver: BaseSenderFragment<*>
) : Function1<Resource<DraftShipmentData>, Unit> {
    override fun invoke(it: Resource<DraftShipmentData>) = receiver.handleDraftShipmentData(it)
}
