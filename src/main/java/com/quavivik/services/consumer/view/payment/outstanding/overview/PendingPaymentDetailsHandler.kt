/*
 * Forwards a pending payment to gotoPaymentDetails, the same fragment call
 * UnpaidPaymentDetailsHandler makes for unpaid ones.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import com.quavivik.services.consumer.domain.payment.entity.Payment

class PendingPaymentDetailsHandler(
    private val fragment: OutstandingPaymentFragment
) : (Payment) -> Unit {
    override fun invoke(payment: Payment) = fragment.gotoPaymentDetails(payment)
}
