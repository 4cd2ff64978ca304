/*
 * Forwards each remaining bill amount, a Double, straight to the fragment's handleRestOfBill
 * without rounding or checks.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

internal class RestOfBillObserver(
    private val fragment: ChoosePaymentMethodFragment
) : (Double) -> Unit {
    override fun invoke(restOfBill: Double) {
        handle(restOfBill)
    }

    private fun handle(restOfBill: Double) {
        fragment.handleRestOfBill(restOfBill)
    }
}
