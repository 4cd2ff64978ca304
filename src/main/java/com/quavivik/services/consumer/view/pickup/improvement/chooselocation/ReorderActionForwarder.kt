package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentDetail
import app.ui3.StatusResult as Resource
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [ChooseLocationImprovementFragment.handleEditShipmentResource].
 */
class ReorderActionForwarder(receiver: Any) : FunctionReferenceImpl(
  1,
  receiver,
  ChooseLocationImprovementFragment::class.java,
  "handleEditShipmentResource",
  "handleEditShipmentResource(Lcom/quavivik/services/consumer/view/common/Resource;)V",
  0
) {
  /**
   * The receiver must be a ChooseLocationImprovementFragment, or the cast throws
   * ClassCastException. The name and descriptor passed above must match handleEditShipmentResource.
   */
  fun forwardReorderAction(p0: Resource<EditShipmentDetail>) {
    (receiver as com.quavivik.services.consumer.view.pickup.improvement.chooselocation.ChooseLocationImprovementFragment).handleEditShipmentResource(p0)
  }
}
