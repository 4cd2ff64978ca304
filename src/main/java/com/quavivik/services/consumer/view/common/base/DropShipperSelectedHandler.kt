/*
 * Forwards each selected drop shipper straight to the fragment's setDropShipperData and returns
 * nothing.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.domain.shipment.entity.DropShipper

class DropShipperSelectedHandler(
    private val receiver: BaseSenderFragment<*>
) : Function1<DropShipper, Unit> {
    override fun invoke(it: DropShipper) = receiver.setDropShipperData(it)
}
