/*
 * Invoking this action forwards to the fragment's onConfirmOverWeight, keeping a reference to that
 * fragment.
 */
package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

internal class OverWeightConfirmAction(private val fragment: PickupPackageDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.onConfirmOverWeight()
    }
}
