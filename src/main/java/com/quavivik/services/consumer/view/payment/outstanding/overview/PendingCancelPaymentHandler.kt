/*
 * Forwards a pending payment's cancel request to onCancelPayment without setting selectedPayment,
 * unlike UnpaidPaymentClickHandler.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import com.quavivik.services.consumer.domain.payment.entity.Payment

class PendingCancelPaymentHandler(
    private val fragment: OutstandingPaymentFragment
) : (Payment) -> Unit {
    override fun invoke(payment: Payment) = fragment.onCancelPayment(payment)
}
