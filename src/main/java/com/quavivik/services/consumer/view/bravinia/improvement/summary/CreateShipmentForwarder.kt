/*
 * Routes each shipment-creation StatusResult holding a ShipmentPIA to the summary fragment's
 * handleCreateShipment.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA
import app.ui3.StatusResult

internal class CreateShipmentForwarder(
    fragment: BraviNiaSummaryFragment
) : (StatusResult<ShipmentPIA>) -> Unit {
    private val reference = fragment

    override fun invoke(status: StatusResult<ShipmentPIA>) {
        forwardCreateShipment(status)
    }

    /**
     * Invoke and this method lead to the same single call, so either entry point behaves the same.
     */
    fun forwardCreateShipment(status: StatusResult<ShipmentPIA>) {
        reference.handleCreateShipment(status)
    }
}
