/*
 * Observer for the pending-payments list result; every status result, whatever its state, goes
 * unchanged to handlePendingPayment on the fragment.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.domain.payment.entity.Payment

class PendingPaymentsObserver(
    private val fragment: OutstandingPaymentFragment
) : (Resource<List<Payment>>) -> Unit {
    override fun invoke(sr: Resource<List<Payment>>) = fragment.handlePendingPayment(sr)
}
