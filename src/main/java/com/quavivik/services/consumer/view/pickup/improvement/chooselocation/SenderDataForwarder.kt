/*
 * Binds showSavedSenders of a given receiver as a one-argument function reference; the descriptor
 * names java.util.List because the element type is erased on the JVM.
 */
package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import com.quavivik.services.consumer.domain.shipment.entity.SenderData
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [ChooseLocationImprovementFragment.showSavedSenders].
 */
class SenderDataForwarder(receiver: Any) : FunctionReferenceImpl(
  1,
  receiver,
  ChooseLocationImprovementFragment::class.java,
  "showSavedSenders",
  "showSavedSenders(Ljava/util/List;)V",
  0
) {
  /**
   * Forwards the sender list unchanged; the cast throws ClassCastException for any other receiver
   * type.
   */
  fun forwardSenderData(p0: List<SenderData>) {
    (receiver as com.quavivik.services.consumer.view.pickup.improvement.chooselocation.ChooseLocationImprovementFragment).showSavedSenders(p0)
  }
}
