/*
 * Passes each Unit status result to the fragment's handleRemainingVoucherDetailState; with no
 * payload, only the status itself carries information.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import app.ui3.StatusResult as Resource

internal class RemainingVoucherDetailObserver(
    private val fragment: ChoosePaymentMethodFragment
) : (Resource<Unit>) -> Unit {
    override fun invoke(statusResult: Resource<Unit>) {
        handle(statusResult)
    }

    private fun handle(statusResult: Resource<Unit>) {
        fragment.handleRemainingVoucherDetailState(statusResult)
    }
}
