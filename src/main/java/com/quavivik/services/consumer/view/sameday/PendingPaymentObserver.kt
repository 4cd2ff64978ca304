/*
 * Relays each Resource<PendingPayment> it observes, without changes or filtering, to the
 * fragment's handlePendingPayment method, keeping no state of its own.
 */
package com.quavivik.services.consumer.view.sameday

import app.payment10.PendingPayment
import app.ui3.StatusResult as Resource

internal class PendingPaymentObserver(
    private val receiver: SameDayFragment
) : (Resource<PendingPayment>) -> Unit {
    override fun invoke(p0: Resource<PendingPayment>) {
        dispatchPendingPayment(p0)
    }

    fun dispatchPendingPayment(p0: Resource<PendingPayment>) {
        receiver.handlePendingPayment(p0)
    }

}
