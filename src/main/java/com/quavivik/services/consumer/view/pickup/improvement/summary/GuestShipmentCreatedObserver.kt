/*
 * Forwards each GuestShipmentCreated result, in any status, unchanged to the fragment's handler;
 * no state is kept in this class.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import app.ui3.StatusResult

internal class GuestShipmentCreatedObserver(
    private val fragment: PickupSummaryFragment
) : (StatusResult<GuestShipmentCreated>) -> Unit {

    override fun invoke(result: StatusResult<GuestShipmentCreated>) {
        fragment.handleGuestShipmentCreated(result)
    }
}
