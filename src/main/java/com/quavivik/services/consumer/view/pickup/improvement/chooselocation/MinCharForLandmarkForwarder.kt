/*
 * Binds setSearchMinChar of a given receiver as a one-argument function reference, passing each
 * Int straight through to the fragment.
 */
package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [ChooseLocationImprovementFragment.setSearchMinChar].
 */
class MinCharForLandmarkForwarder(receiver: Any) : FunctionReferenceImpl(
  1,
  receiver,
  ChooseLocationImprovementFragment::class.java,
  "setSearchMinChar",
  "setSearchMinChar(I)V",
  0
) {
  /**
   * Throws ClassCastException unless the receiver is a ChooseLocationImprovementFragment.
   */
  fun forwardMinCharForLandmark(i: Int) {
    (receiver as com.quavivik.services.consumer.view.pickup.improvement.chooselocation.ChooseLocationImprovementFragment).setSearchMinChar(i)
  }
}
