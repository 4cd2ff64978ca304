/*
 * Receives a Double and passes it unchanged to the fragment's showEstimatePoint.
 */
package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

internal class PotentialPointHandler(
    private val receiver: PickupPackageDetailFragment
) : Function1<Double, Unit> {
    override fun invoke(p0: Double) {
        receiver.showEstimatePoint(p0)
    }
}
