/*
 * Hands each list of Route results, including an empty list, unchanged to the fragment's
 * showRouteSuggestions.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import com.quavivik.services.consumer.domain.route.entity.Route

internal class OriginRoutesObserver(
  private val fragment: BraviNiaSenderFragment
) : (List<Route>) -> Unit {

  override fun invoke(p1: List<Route>) {
    fragment.showRouteSuggestions(p1)
  }
}
