package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

/** A no-op action for the over-weight warning dialog. */
internal object OverWeightWarningNoOp : () -> Unit {
    /**
     * Shared stateless instance; the warning's button then closes without any extra effect.
     */
    override fun invoke() = Unit
}
