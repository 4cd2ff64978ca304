/*
 * A single shared callback object that does nothing when invoked, for places that require a
 * no-argument callback.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

internal object ChangeStateViewBalanceUsedNoOp : () -> Unit {
    override fun invoke() {
    }
}
