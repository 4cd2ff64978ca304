/*
 * A no-argument action that asks the view model to loadBindingDana each time it is invoked.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

internal class BindingDanaAction(
    private val viewModel: ChoosePaymentMethodViewModel
) : () -> Unit {
    override fun invoke() {
        requestBindingDana()
    }

    private fun requestBindingDana() {
        viewModel.loadBindingDana()
    }
}
