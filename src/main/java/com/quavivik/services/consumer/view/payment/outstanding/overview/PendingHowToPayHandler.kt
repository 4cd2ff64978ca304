/*
 * Passes a pending payment to the fragment's gotoHowToPayPage when the how-to-pay action fires.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import com.quavivik.services.consumer.domain.payment.entity.Payment

class PendingHowToPayHandler(
    private val fragment: OutstandingPaymentFragment
) : (Payment) -> Unit {
    override fun invoke(payment: Payment) = fragment.gotoHowToPayPage(payment)
}
