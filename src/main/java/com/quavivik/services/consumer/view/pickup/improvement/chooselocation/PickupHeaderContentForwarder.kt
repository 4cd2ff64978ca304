package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import com.quavivik.services.consumer.data.config.entity.HeaderContent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [ChooseLocationImprovementFragment.bindHeaderContent].
 */
class PickupHeaderContentForwarder(receiver: Any) : FunctionReferenceImpl(
  1,
  receiver,
  ChooseLocationImprovementFragment::class.java,
  "bindHeaderContent",
  "bindHeaderContent(Lcom/quavivik/services/consumer/data/config/entity/HeaderContent;)V",
  0
) {
  /**
   * The receiver must be a ChooseLocationImprovementFragment, or the cast throws
   * ClassCastException. The name and descriptor passed above must match bindHeaderContent.
   */
  fun forwardPickupHeaderContent(p0: HeaderContent) {
    (receiver as com.quavivik.services.consumer.view.pickup.improvement.chooselocation.ChooseLocationImprovementFragment).bindHeaderContent(p0)
  }
}
