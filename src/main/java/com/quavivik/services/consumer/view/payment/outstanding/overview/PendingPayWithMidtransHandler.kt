/*
 * Sends a pending payment straight to the fragment's payWithMidtrans, with no selection state set
 * first.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import com.quavivik.services.consumer.domain.payment.entity.Payment

class PendingPayWithMidtransHandler(
    private val fragment: OutstandingPaymentFragment
) : (Payment) -> Unit {
    override fun invoke(payment: Payment) = fragment.payWithMidtrans(payment)
}
