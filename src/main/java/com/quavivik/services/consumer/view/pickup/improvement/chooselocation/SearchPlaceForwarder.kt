/*
 * Binds handleSearchPlaceList on a given receiver as a one-argument function reference, with its
 * name and JVM descriptor kept in the superclass for reflection and equality checks.
 */
package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import com.quavivik.services.consumer.domain.place.entity.Place
import app.ui3.StatusResult as Resource
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [ChooseLocationImprovementFragment.handleSearchPlaceList].
 */
class SearchPlaceForwarder(receiver: Any) : FunctionReferenceImpl(
  1,
  receiver,
  ChooseLocationImprovementFragment::class.java,
  "handleSearchPlaceList",
  "handleSearchPlaceList(Lcom/quavivik/services/consumer/view/common/Resource;)V",
  0
) {
  /**
   * Hands the list result to the fragment unchanged; any other receiver type causes
   * ClassCastException.
   */
  fun forwardSearchPlace(p0: Resource<List<Place>>) {
    (receiver as com.quavivik.services.consumer.view.pickup.improvement.chooselocation.ChooseLocationImprovementFragment).handleSearchPlaceList(p0)
  }
}
