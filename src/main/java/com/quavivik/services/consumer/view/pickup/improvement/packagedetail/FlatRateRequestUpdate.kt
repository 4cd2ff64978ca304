package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

/**
 * Passed to selectFlatRateCategory as its follow-up step, which reruns the tariff check with the flag set
 * to true.
 */
internal class FlatRateRequestUpdate(
    private val owner: PickupPackageDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        owner.getPickupViewModel().triggerCheckTariff(true)
    }
}
