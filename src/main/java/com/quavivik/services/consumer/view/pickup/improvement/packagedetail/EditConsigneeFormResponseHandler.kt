package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import com.quavivik.services.consumer.view.common.Resource

internal class EditConsigneeFormResponseHandler(
    private val receiver: PickupPackageDetailFragment
) : Function1<Resource<Unit>, Unit> {
    override fun invoke(p0: Resource<Unit>) {
        // The payload is Unit, so the handler can act only on the result's state.
        PickupPackageDetailFragment.handleEditConsigneeFormResponse(receiver, p0)
    }
}
