/*
 * Turns a Route into a string by returning its tariffApiElement field unchanged.
 */
package com.quavivik.services.consumer.view.pickup.improvement.receiver

import com.quavivik.services.consumer.domain.route.entity.Route

internal object DestinationCityNameMapper : (Route) -> String {
    override fun invoke(item: Route): String {
        return item.tariffApiElement
    }
}
