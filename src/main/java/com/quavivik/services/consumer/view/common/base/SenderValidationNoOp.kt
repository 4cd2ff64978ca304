/*
 * Used wherever a no-argument callback is required but nothing should happen.
 */
package com.quavivik.services.consumer.view.common.base

object SenderValidationNoOp : Function0<Unit> {
    // Intentionally empty callback
    override fun invoke() {}
}
