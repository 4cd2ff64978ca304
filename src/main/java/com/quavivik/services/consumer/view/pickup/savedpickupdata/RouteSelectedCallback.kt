/*
 * Singleton object, so one shared instance serves every caller that needs a (Route) -> Unit
 * callback.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

import com.quavivik.services.consumer.domain.route.entity.Route

internal object RouteSelectedCallback : (Route) -> Unit {
    override fun invoke(route: Route) {
        // The selected route is ignored.
    }
}
