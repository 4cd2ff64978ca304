/*
 * Relays guest-shipment creation results to the fragment's handleGuestShipment, so the fragment
 * can be registered as a callback through this function object.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import app.ui3.StatusResult

internal class GuestShipmentCreatedForwarder(
    fragment: BraviNiaSummaryFragment
) : (StatusResult<GuestShipmentCreated>) -> Unit {
    private val reference = fragment

    override fun invoke(status: StatusResult<GuestShipmentCreated>) {
        forwardGuestShipmentCreated(status)
    }

    /**
     * Called once per result; nothing is filtered, cached or transformed here.
     */
    fun forwardGuestShipmentCreated(status: StatusResult<GuestShipmentCreated>) {
        reference.handleGuestShipment(status)
    }
}
