package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.domain.shipment.entity.CompareShipmentResult
import app.ui3.StatusResult as Resource

/**
 * Forwards every resource state, not just success, to the fragment's onCompareShipmentResult.
 */
internal class CompareShipmentResultReference(private val receiver: BaseReturnPackageDetailFragment<*>) :
  Function1<Resource<CompareShipmentResult>, Unit> {
  override fun invoke(p0: Resource<CompareShipmentResult>): Unit =
    receiver.onCompareShipmentResult(p0)
}
