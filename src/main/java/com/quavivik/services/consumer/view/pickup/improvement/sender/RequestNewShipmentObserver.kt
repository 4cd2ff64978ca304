/*
 * Routes each Shipment status result to handleRequestNewShipment; its input type matches
 * OngoingShipmentObserver's, so which class is used decides which handler runs.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import app.ui3.StatusResult as Resource

internal class RequestNewShipmentObserver(
    private val fragment: PickupSenderDetailFragment
) : (Resource<Shipment>) -> Unit {
    override fun invoke(value: Resource<Shipment>) {
        fragment.handleRequestNewShipment(value)
    }
}
