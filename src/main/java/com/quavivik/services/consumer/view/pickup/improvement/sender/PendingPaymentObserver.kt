/*
 * Delivers each PendingPayment status result to the fragment's handlePendingPayment, turning that
 * fragment method into a function value.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

import app.ui3.StatusResult as Resource
import app.payment10.PendingPayment

internal class PendingPaymentObserver(
    private val fragment: PickupSenderDetailFragment
) : (Resource<PendingPayment>) -> Unit {
    override fun invoke(value: Resource<PendingPayment>) {
        fragment.handlePendingPayment(value)
    }
}
