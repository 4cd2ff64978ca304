/*
 * Forwards an unpaid payment to the fragment's gotoPaymentDetails, the same target used for
 * pending payments.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import com.quavivik.services.consumer.domain.payment.entity.Payment

class UnpaidPaymentDetailsHandler(
    private val fragment: OutstandingPaymentFragment
) : (Payment) -> Unit {
    override fun invoke(payment: Payment) = fragment.gotoPaymentDetails(payment)
}
