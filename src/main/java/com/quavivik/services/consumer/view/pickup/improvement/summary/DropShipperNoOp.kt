/*
 * Zero-argument callable that does nothing when invoked, usable wherever a callback is required.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

internal object DropShipperNoOp : () -> Unit {
    override fun invoke() {
        // Intentionally no-op.
    }
}
