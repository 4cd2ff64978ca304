/*
 * Hands each DropShipperData value to the fragment's handleDropShipperData and holds no state
 * besides the fragment reference.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.domain.shipment.entity.DropShipperData

class SenderDropShipperObserver(
    private val receiver: BaseSenderFragment<*>
) : Function1<DropShipperData, Unit> {
    override fun invoke(it: DropShipperData) = receiver.handleDropShipperData(it)
}
