/*
 * Forwards each Place it receives to the fragment's onPlaceChanged, with no filtering or
 * transformation.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import com.quavivik.services.consumer.domain.place.entity.Place

internal class LandmarkObserver(
  private val fragment: BraviNiaSenderFragment
) : (Place) -> Unit {

  override fun invoke(p1: Place) {
    fragment.onPlaceChanged(p1)
  }
}
