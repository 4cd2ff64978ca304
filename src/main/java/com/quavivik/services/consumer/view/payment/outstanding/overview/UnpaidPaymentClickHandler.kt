/*
 * Stores the clicked unpaid payment as the view model's selection, then starts cancellation
 * through onCancelPayment.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import com.quavivik.services.consumer.domain.payment.entity.Payment

class UnpaidPaymentClickHandler(
    private val fragment: OutstandingPaymentFragment
) : (Payment) -> Unit {
    override fun invoke(payment: Payment) {
        // Set first so selectedPayment already holds this payment when onCancelPayment runs.
        fragment.outstandingViewModel.selectedPayment = payment
        fragment.onCancelPayment(payment)
    }
}
