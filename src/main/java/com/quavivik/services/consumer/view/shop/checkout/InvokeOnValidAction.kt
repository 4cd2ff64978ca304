/*
 * Wraps onValid in a class instance that calls it once per invoke.
 */
package com.quavivik.services.consumer.view.shop.checkout

private class InvokeOnValidAction(
    private val onValid: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onValid()
    }
}
