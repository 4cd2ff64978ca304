/*
 * Forwards every Location update it receives directly to the fragment's onLocationChanged method.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import android.location.Location

internal class MyLocationObserver(
  private val fragment: BraviNiaSenderFragment
) : (Location) -> Unit {

  override fun invoke(p1: Location) {
    fragment.onLocationChanged(p1)
  }
}
