/*
 * A shared callback for places that need a no-argument function with no effect.
 */
package com.quavivik.services.consumer.view.common.base

object DraftSenderSpanNoOp : Function0<Unit> {
    // Intentionally empty callback
    override fun invoke() {}
}
