/*
 * Records the selected unpaid payment in the view model, navigates to payment method selection,
 * then tracks the view action.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import com.quavivik.services.consumer.domain.payment.entity.Payment

class UnpaidPaymentSelectedHandler(
    private val fragment: OutstandingPaymentFragment
) : (Payment) -> Unit {
    override fun invoke(payment: Payment) {
        // navigateToPaymentMethodFor takes no payment argument, so the selection is stored before
        // it is called.
        fragment.outstandingViewModel.selectedPayment = payment
        fragment.navigateToPaymentMethodFor()
        fragment.trackPaymentViewAction()
    }
}
