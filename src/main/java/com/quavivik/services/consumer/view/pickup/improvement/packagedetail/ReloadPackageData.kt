/*
 * Calls triggerCheckTariff without arguments on the pickup view model, unlike
 * FlatRateRequestUpdate, which passes true.
 */
package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

internal class ReloadPackageData(private val fragment: PickupPackageDetailFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.getPickupViewModel().triggerCheckTariff()
    }
}
