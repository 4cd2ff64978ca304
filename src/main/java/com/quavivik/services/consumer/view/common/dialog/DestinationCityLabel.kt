/*
 * Maps a Route to its display text, taken from its tariffApiElement value.
 */
package com.quavivik.services.consumer.view.common.dialog

import com.quavivik.services.consumer.domain.route.entity.Route

internal val DestinationCityLabel: (Route) -> String = { route ->
    route.tariffApiElement
}
