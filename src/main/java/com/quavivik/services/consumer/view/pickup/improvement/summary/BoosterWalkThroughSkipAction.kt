/*
 * Skipping the booster walkthrough only calls onPackageCleared on the fragment.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

internal class BoosterWalkThroughSkipAction(
    private val fragment: PickupSummaryFragment
) : () -> Unit {
    override fun invoke() {
        fragment.onPackageCleared()
    }
}
