/*
 * Maps a Route to its city string, for use as a Function1 mapper.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.domain.route.entity.Route

object DestinationCityNameMapper : Function1<Route, String> {
  override fun invoke(route: Route): String {
    return route.city
  }
}
