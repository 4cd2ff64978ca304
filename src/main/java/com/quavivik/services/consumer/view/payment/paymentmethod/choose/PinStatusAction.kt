/*
 * An action that asks the view model to loadPinStatus once per invocation and keeps no state.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

internal class PinStatusAction(
    private val viewModel: ChoosePaymentMethodViewModel
) : () -> Unit {
    override fun invoke() {
        requestPinStatus()
    }

    private fun requestPinStatus() {
        viewModel.loadPinStatus()
    }
}
