/*
 * Wraps a fragment so its shipment-comparison handling can be passed as a one-argument function.
 * Each call hands the status result straight to handleCompareShipmentResult.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.domain.shipment.entity.CompareShipmentResult
import app.ui3.StatusResult as Resource

class CompareShipmentResultObserver(
    private val receiver: BasePackageFragment<*>
) : (Resource<CompareShipmentResult>) -> Unit {
    override fun invoke(resource: Resource<CompareShipmentResult>) {
        receiver.handleCompareShipmentResult(resource)
    }
}
