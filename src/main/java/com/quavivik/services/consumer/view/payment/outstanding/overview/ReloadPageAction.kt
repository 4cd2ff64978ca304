/*
 * Calls reloadPage on the view model it holds, needing no fragment reference.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

class ReloadPageAction(
    private val viewModel: OutstandingPaymentViewModel
) : () -> Unit {
    override fun invoke() = viewModel.reloadPage()
}
