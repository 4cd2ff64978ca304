/*
 * Each invocation calls the view model's loadRemainingVoucherDetail, and nothing here stops
 * repeated invocations from calling it again.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

internal class RemainingVoucherDetailAction(
    private val viewModel: ChoosePaymentMethodViewModel
) : () -> Unit {
    override fun invoke() {
        requestRemainingVoucherDetail()
    }

    private fun requestRemainingVoucherDetail() {
        viewModel.loadRemainingVoucherDetail()
    }
}
