/*
 * Wraps a retry callback so that each invocation runs it exactly once, with no extra state.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

internal class ErrorPageRetryCallback(
    private val callbackBtnRetry: () -> Unit
) : () -> Unit {
    override fun invoke() {
        handleRetry()
    }

    private fun handleRetry() {
        callbackBtnRetry.invoke()
    }
}
