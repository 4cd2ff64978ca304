/*
 * Singleton callback for the overweight warning; invoking it has no effect.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

internal object OverweightWarningNoOp : () -> Unit {
    override fun invoke() {
        // Do Nothing
    }
}
