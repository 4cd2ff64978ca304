/*
 * Binds handleShipmentResult of a given receiver as a one-argument function reference, so each
 * Resource<Unit> reaches the fragment.
 */
package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import app.ui3.StatusResult as Resource
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [ChooseLocationImprovementFragment.handleShipmentResult].
 */
class OngoingShipmentForwarder(receiver: Any) : FunctionReferenceImpl(
  1,
  receiver,
  ChooseLocationImprovementFragment::class.java,
  "handleShipmentResult",
  "handleShipmentResult(Lcom/quavivik/services/consumer/view/common/Resource;)V",
  0
) {
  /**
   * The cast throws ClassCastException for any receiver other than
   * ChooseLocationImprovementFragment, and the value is passed on unchanged.
   */
  fun forwardOngoingShipmentAndOutstandingPayment(p0: Resource<Unit>) {
    (receiver as ChooseLocationImprovementFragment).handleShipmentResult(p0)
  }
}
