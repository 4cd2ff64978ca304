/*
 * Invoking this no-argument callback clears the given fragment's pending tracker changes.
 */
package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

internal class CancelSavePackageDataCallback(private val receiver: PickupPackageDetailFragment) : () -> Unit {
    override fun invoke() = receiver.clearPendingTrackerChanges()
}
