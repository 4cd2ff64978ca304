/*
 * Relays each result carrying GuestCreateShipmentNeeds directly to the fragment's handler, leaving
 * all status handling to the fragment.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import app.domain.voucher.GuestCreateShipmentNeeds
import app.ui3.StatusResult

internal class GuestShipmentChoosePaymentObserver(
    private val fragment: PickupSummaryFragment
) : (StatusResult<GuestCreateShipmentNeeds>) -> Unit {

    override fun invoke(result: StatusResult<GuestCreateShipmentNeeds>) {
        fragment.handleGuestShipmentChoosePayment(result)
    }
}
