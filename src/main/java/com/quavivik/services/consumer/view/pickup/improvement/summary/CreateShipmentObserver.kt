/*
 * Forwards every shipment creation result, in any status, directly to the fragment's handler; the
 * class keeps only the fragment reference.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA
import app.ui3.StatusResult

internal class CreateShipmentObserver(
    private val fragment: PickupSummaryFragment
) : (StatusResult<ShipmentPIA>) -> Unit {

    override fun invoke(result: StatusResult<ShipmentPIA>) {
        fragment.handleCreateShipment(result)
    }
}
