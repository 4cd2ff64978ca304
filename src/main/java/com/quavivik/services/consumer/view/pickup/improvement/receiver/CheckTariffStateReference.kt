/*
 * Passes each tariff-check StatusResult straight to the fragment's handleCheckTariffState, so that
 * handler can be used as a plain function.
 */
package com.quavivik.services.consumer.view.pickup.improvement.receiver

import app.ui3.StatusResult

internal class CheckTariffStateReference(private val receiver: PickupReceiverDetailFragment) : (StatusResult<Unit>) -> Unit {
    override fun invoke(result: StatusResult<Unit>) {
        receiver.handleCheckTariffState(result)
    }
}
