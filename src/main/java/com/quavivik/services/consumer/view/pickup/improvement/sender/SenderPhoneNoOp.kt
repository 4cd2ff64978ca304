/*
 * Does nothing when invoked; fits wherever a no-argument callback is required.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

internal object SenderPhoneNoOp : () -> Unit {
    override fun invoke() = Unit
}
