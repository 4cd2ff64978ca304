/*
 * Maps a Route to the string used for it, which is its tariffApiElement property.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.receiver

import com.quavivik.services.consumer.domain.route.entity.Route

internal object DestinationCityNameSelector : (Route) -> String {
    override fun invoke(route: Route): String {
        return route.tariffApiElement
    }
}
