/*
 * Passes each StatusResult to the fragment's handlePageState, letting that handler be registered
 * as a plain function.
 */
package com.quavivik.services.consumer.view.pickup.improvement.receiver

import app.ui3.StatusResult

internal class ObserveSubmitStatusReference(private val receiver: PickupReceiverDetailFragment) :
    (StatusResult<Unit>) -> Unit {
    override fun invoke(result: StatusResult<Unit>) {
        receiver.handlePageState(result)
    }
}
