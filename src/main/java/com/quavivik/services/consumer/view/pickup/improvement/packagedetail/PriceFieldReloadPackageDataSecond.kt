/*
 * Behaves exactly like PriceFieldReloadPackageData, calling triggerCheckTariff with no argument on
 * the pickup view model.
 */
package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

internal class PriceFieldReloadPackageDataSecond(
    private val owner: PickupPackageDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        owner.getPickupViewModel().triggerCheckTariff()
    }
}
