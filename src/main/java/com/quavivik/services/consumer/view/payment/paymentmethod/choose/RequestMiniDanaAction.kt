/*
 * Wraps the view model as a no-argument function that starts its loadMiniDana call when invoked.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

internal class RequestMiniDanaAction(
    private val viewModel: ChoosePaymentMethodViewModel
) : () -> Unit {

    override fun invoke() {
        callRequestMiniDana()
    }

    private fun callRequestMiniDana() {
        viewModel.loadMiniDana()
    }
}
