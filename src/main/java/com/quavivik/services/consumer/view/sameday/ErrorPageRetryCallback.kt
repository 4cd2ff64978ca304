/*
 * Wraps a retry function so that invoking this object simply runs that function once.
 */
package com.quavivik.services.consumer.view.sameday

internal class ErrorPageRetryCallback(
    private val callbackBtnRetry: () -> Unit
) : () -> Unit {
    override fun invoke() {
        runRetryCallback()
    }

    fun runRetryCallback() {
        callbackBtnRetry.invoke()
    }

}
