/*
 * Delivers the guest create-shipment needs, wrapped in a StatusResult, to the summary fragment's
 * handleGuestShipmentChoosePayment.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import app.ui3.StatusResult
import app.domain.voucher.GuestCreateShipmentNeeds

internal class GuestShipmentChoosePaymentForwarder(
    fragment: BraviNiaSummaryFragment
) : (StatusResult<GuestCreateShipmentNeeds>) -> Unit {
    private val reference = fragment

    override fun invoke(status: StatusResult<GuestCreateShipmentNeeds>) {
        forwardGuestShipmentChoosePayment(status)
    }

    /**
     * Invoke and this method both reach the fragment with the same unmodified status, in one call
     * per result.
     */
    fun forwardGuestShipmentChoosePayment(status: StatusResult<GuestCreateShipmentNeeds>) {
        reference.handleGuestShipmentChoosePayment(status)
    }
}
