/*
 * Passes each emitted total amount unchanged to handleTotalAmount on the fragment.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

class TotalAmountObserver(
    private val fragment: OutstandingPaymentFragment
) : (Double) -> Unit {
    override fun invoke(amount: Double) = fragment.handleTotalAmount(amount)
}
