/*
 * Forwards each status result holding a Shipment to handleOngoingShipment;
 * RequestNewShipmentObserver takes the same type but calls a different fragment handler.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import app.ui3.StatusResult as Resource

internal class OngoingShipmentObserver(
    private val fragment: PickupSenderDetailFragment
) : (Resource<Shipment>) -> Unit {
    override fun invoke(value: Resource<Shipment>) {
        fragment.handleOngoingShipment(value)
    }
}
