/*
 * Maps a Route to its tariffApiElement string so it can be passed as a plain (Route) -> String
 * function.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import com.quavivik.services.consumer.domain.route.entity.Route

internal object RouteTariffApiElementSelector : (Route) -> String {

  override fun invoke(route: Route): String {
    return route.tariffApiElement
  }
}
