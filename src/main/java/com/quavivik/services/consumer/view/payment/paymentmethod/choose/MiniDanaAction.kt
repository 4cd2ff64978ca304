/*
 * An action whose every invocation asks the view model to loadMiniDana; it holds nothing but the
 * view model.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

internal class MiniDanaAction(
    private val viewModel: ChoosePaymentMethodViewModel
) : () -> Unit {
    override fun invoke() {
        requestMiniDana()
    }

    private fun requestMiniDana() {
        viewModel.loadMiniDana()
    }
}
