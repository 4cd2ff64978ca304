package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import com.quavivik.services.consumer.data.shipment.entity.CreateFormLinkResponse
import app.ui3.StatusResult as Resource

internal class CreateFormLinkHandler(
    private val receiver: PickupPackageDetailFragment
) : Function1<Resource<CreateFormLinkResponse>, Unit> {
    override fun invoke(p0: Resource<CreateFormLinkResponse>) {
        // Passes the whole Resource wrapper, so handleCreateFormLinkResult decides what each state
        // does.
        receiver.handleCreateFormLinkResult(p0)
    }
}
