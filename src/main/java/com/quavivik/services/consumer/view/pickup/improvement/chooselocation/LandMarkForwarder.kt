package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import com.quavivik.services.consumer.domain.place.entity.Place
import app.ui3.StatusResult as Resource
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [ChooseLocationImprovementFragment.handleSearchPlaceResource].
 */
class LandMarkForwarder(receiver: Any) : FunctionReferenceImpl(
  1,
  receiver,
  ChooseLocationImprovementFragment::class.java,
  "handleSearchPlaceResource",
  "handleSearchPlaceResource(Lcom/quavivik/services/consumer/view/common/Resource;)V",
  0
) {
  /**
   * The receiver must be a ChooseLocationImprovementFragment, or the cast throws
   * ClassCastException. The name and descriptor given to the superclass must match handleSearchPlaceResource.
   */
  fun forwardLandMark(p0: Resource<Place>) {
    (receiver as com.quavivik.services.consumer.view.pickup.improvement.chooselocation.ChooseLocationImprovementFragment).handleSearchPlaceResource(p0)
  }
}
