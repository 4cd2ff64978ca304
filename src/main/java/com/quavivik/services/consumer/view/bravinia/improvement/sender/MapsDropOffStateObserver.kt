/*
 * Relays each Boolean it observes to the fragment's onButtonMapsVisibilityChanged without change.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

internal class MapsDropOffStateObserver(
  private val fragment: BraviNiaSenderFragment
) : (Boolean) -> Unit {

  override fun invoke(p1: Boolean) {
    fragment.onButtonMapsVisibilityChanged(p1)
  }
}
