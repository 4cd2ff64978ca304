/*
 * Forwards the filtered unpaid payments, as a plain list with no status wrapper, to
 * handleUnpaidPaymentsFiltered.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import com.quavivik.services.consumer.domain.payment.entity.Payment

class UnpaidPaymentsFilteredObserver(
    private val fragment: OutstandingPaymentFragment
) : (List<Payment>) -> Unit {
    override fun invoke(payments: List<Payment>) = fragment.handleUnpaidPaymentsFiltered(payments)
}
