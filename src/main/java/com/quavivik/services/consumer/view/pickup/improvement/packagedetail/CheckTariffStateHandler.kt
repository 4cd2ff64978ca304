package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import com.quavivik.services.consumer.view.common.Resource

internal class CheckTariffStateHandler(
    private val receiver: PickupPackageDetailFragment
) : Function1<Resource<Unit>, Unit> {
    override fun invoke(p0: Resource<Unit>) {
        // Forwards tariff check results in every state to handleCheckTariffState.
        PickupPackageDetailFragment.handleCheckTariffState(receiver, p0)
    }
}
