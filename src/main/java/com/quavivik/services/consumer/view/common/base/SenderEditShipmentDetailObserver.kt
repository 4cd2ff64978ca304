/*
 * Forwards each edit shipment detail status result to the fragment's handleEditShipmentDetail, so
 * the fragment decides what each status means for the screen.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentDetail
import app.ui3.StatusResult as Resource

class SenderEditShipmentDetailObserver(
    private val receiver: BaseSenderFragment<*>
) : Function1<Resource<EditShipmentDetail>, Unit> {
    override fun invoke(it: Resource<EditShipmentDetail>) = receiver.handleEditShipmentDetail(it)
}
