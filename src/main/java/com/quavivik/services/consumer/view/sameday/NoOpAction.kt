/*
 * Singleton callback for slots that need a () -> Unit but no action.
 */
package com.quavivik.services.consumer.view.sameday

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        noOp()
    }

    fun noOp() {
        // Intentionally does nothing.
    }

}
