/*
 * Lets the view model be passed around as a two-argument function that forwards a list position
 * and payment method to loadBalanceDana.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod

internal class RequestDanaBalanceAction(
    private val viewModel: ChoosePaymentMethodViewModel
) : (Int, MasterPaymentMethod) -> Unit {

    override fun invoke(pos: Int, method: MasterPaymentMethod) {
        callRequestDanaBalance(pos, method)
    }

    private fun callRequestDanaBalance(pos: Int, method: MasterPaymentMethod) {
        // Both arguments pass through unchanged.
        viewModel.loadBalanceDana(pos, method)
    }
}
