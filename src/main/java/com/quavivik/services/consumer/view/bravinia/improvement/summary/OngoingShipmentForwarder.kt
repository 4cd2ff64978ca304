/*
 * Forwards the StatusResult<Unit> for the ongoing-shipment and outstanding-payment check to the
 * fragment's handleOutstandingPaymentCheck.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import app.ui3.StatusResult

internal class OngoingShipmentForwarder(
    fragment: BraviNiaSummaryFragment
) : (StatusResult<Unit>) -> Unit {
    private val reference = fragment

    override fun invoke(status: StatusResult<Unit>) {
        forwardOngoingShipmentAndOutstandingPayment(status)
    }

    /**
     * The status carries no payload, so the fragment can act on its state alone.
     */
    fun forwardOngoingShipmentAndOutstandingPayment(status: StatusResult<Unit>) {
        reference.handleOutstandingPaymentCheck(status)
    }
}
