/*
 * Dismissing the booster walkthrough calls onPackageCleared on the fragment, just as skipping it
 * does.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

internal class BoosterWalkThroughDismissAction(
    private val fragment: PickupSummaryFragment
) : () -> Unit {
    override fun invoke() {
        fragment.onPackageCleared()
    }
}
