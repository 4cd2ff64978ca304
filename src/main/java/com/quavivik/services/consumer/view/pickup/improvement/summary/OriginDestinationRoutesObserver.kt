/*
 * Relays each route list result unchanged to the fragment's handler; an empty list is passed along
 * like any other.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import com.quavivik.services.consumer.domain.route.entity.Route
import app.ui3.StatusResult

internal class OriginDestinationRoutesObserver(
    private val fragment: PickupSummaryFragment
) : (StatusResult<List<Route>>) -> Unit {

    override fun invoke(result: StatusResult<List<Route>>) {
        fragment.handleOriginDestinationRoutes(result)
    }
}
