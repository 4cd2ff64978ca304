/*
 * Routes a pending payment to the fragment so it shows the confirm-payment-method dialog for that
 * payment.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import com.quavivik.services.consumer.domain.payment.entity.Payment

class PendingConfirmPaymentMethodHandler(
    private val fragment: OutstandingPaymentFragment
) : (Payment) -> Unit {
    override fun invoke(payment: Payment) = fragment.showConfirmPaymentMethodDialog(payment)
}
