package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import app.content.ConsigneeFormProductInfo

internal class ConsigneeFormInfoHandler(
    private val receiver: PickupPackageDetailFragment
) : Function1<ConsigneeFormProductInfo, Unit> {
    override fun invoke(p0: ConsigneeFormProductInfo) {
        // Passes each consignee form info value straight to showConsigneeProductInfo.
        receiver.showConsigneeProductInfo(p0)
    }
}
