/*
 * Turns a Route into a String by reading its tariffApiElement.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.domain.route.entity.Route

object OriginRouteNameMapper : Function1<Route, String> {
    override fun invoke(it: Route) = it.tariffApiElement
}
