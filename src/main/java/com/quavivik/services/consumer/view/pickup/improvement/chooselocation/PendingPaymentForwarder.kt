package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import app.ui3.StatusResult as Resource
import kotlin.jvm.internal.FunctionReferenceImpl
import app.payment10.PendingPayment

/**
 * Function reference to [ChooseLocationImprovementFragment.handlePendingPaymentResult].
 */
class PendingPaymentForwarder(receiver: Any) : FunctionReferenceImpl(
  1,
  receiver,
  ChooseLocationImprovementFragment::class.java,
  "handlePendingPaymentResult",
  "handlePendingPaymentResult(Lcom/quavivik/services/consumer/view/common/Resource;)V",
  0
) {
  /**
   * The receiver must be a ChooseLocationImprovementFragment, or the cast throws
   * ClassCastException. The name and descriptor passed above must match handlePendingPaymentResult.
   */
  fun forwardPendingPayment(p0: Resource<PendingPayment>) {
    (receiver as com.quavivik.services.consumer.view.pickup.improvement.chooselocation.ChooseLocationImprovementFragment).handlePendingPaymentResult(p0)
  }
}
