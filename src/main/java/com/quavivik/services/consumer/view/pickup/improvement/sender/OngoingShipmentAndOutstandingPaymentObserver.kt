/*
 * Passes each status result to the fragment's handleOngoingShipmentAndOutstandingPayment; its Unit
 * payload carries no data, so only the result's status is passed on.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

import app.ui3.StatusResult as Resource

internal class OngoingShipmentAndOutstandingPaymentObserver(
    private val fragment: PickupSenderDetailFragment
) : (Resource<Unit>) -> Unit {
    override fun invoke(value: Resource<Unit>) {
        fragment.handleOngoingShipmentAndOutstandingPayment(value)
    }
}
