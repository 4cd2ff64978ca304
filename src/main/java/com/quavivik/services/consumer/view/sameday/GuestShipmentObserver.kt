/*
 * Forwards every Resource<GuestShipmentCreated> it receives, unchanged, to
 * SameDayFragment.handleGuestShipmentCreated; it holds no state and does no filtering, so each
 * status value reaches the fragment.
 */
package com.quavivik.services.consumer.view.sameday

import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import app.ui3.StatusResult as Resource

internal class GuestShipmentObserver(
    private val receiver: SameDayFragment
) : (Resource<GuestShipmentCreated>) -> Unit {
    override fun invoke(p0: Resource<GuestShipmentCreated>) {
        dispatchGuestShipmentCreated(p0)
    }

    fun dispatchGuestShipmentCreated(p0: Resource<GuestShipmentCreated>) {
        receiver.handleGuestShipmentCreated(p0)
    }

}
