/*
 * Forwards each Unit status result to the single fragment handler that covers both ongoing
 * shipments and outstanding payment.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import app.ui3.StatusResult

internal class OngoingShipmentObserver(
    private val fragment: PickupSummaryFragment
) : (StatusResult<Unit>) -> Unit {

    override fun invoke(result: StatusResult<Unit>) {
        fragment.handleOngoingShipmentAndOutstandingPayment(result)
    }
}
