/*
 * Pay-button callback for pending payments that hands both the chosen payment method and the
 * payment, in that order, to onPayClicked.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethod

class PendingPayButtonHandler(
    private val fragment: OutstandingPaymentFragment
) : (PaymentMethod, Payment) -> Unit {
    override fun invoke(method: PaymentMethod, payment: Payment) = fragment.onPayClicked(method, payment)
}
