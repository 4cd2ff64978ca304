package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import app.ui3.StatusResult as Resource

internal class CheckTariffStateHandler(
    private val receiver: PickupPackageDetailFragment
) : Function1<Resource<Unit>, Unit> {
    override fun invoke(p0: Resource<Unit>) {
        // Forwards tariff check results in every state to handleResult.
        receiver.handleResult(p0)
    }
}
