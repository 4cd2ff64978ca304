package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import com.quavivik.services.consumer.data.preference.entity.DraftShipmentData
import app.ui3.StatusResult as Resource
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [ChooseLocationImprovementFragment.handleDraftResource].
 */
class DraftShipmentDataForwarder(receiver: Any) : FunctionReferenceImpl(
  1,
  receiver,
  ChooseLocationImprovementFragment::class.java,
  "handleDraftResource",
  "handleDraftResource(Lcom/quavivik/services/consumer/view/common/Resource;)V",
  0
) {
  /**
   * The receiver must be a ChooseLocationImprovementFragment, or the cast throws
   * ClassCastException. The name and descriptor passed above must match handleDraftResource,
   * taking a single Resource.
   */
  fun forwardDraftShipmentData(p0: Resource<DraftShipmentData>) {
    (receiver as com.quavivik.services.consumer.view.pickup.improvement.chooselocation.ChooseLocationImprovementFragment).handleDraftResource(p0)
  }
}
