/*
 * An empty no-argument callback; invoking it has no effect.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

internal object ViewsNoOp : () -> Unit {
    override fun invoke() = Unit
}
