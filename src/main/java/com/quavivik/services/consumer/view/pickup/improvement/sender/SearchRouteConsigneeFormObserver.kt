/*
 * Passes each route lookup result, whose Route may be null, to the fragment's
 * handleSearchRouteConsigneeForm as a function value.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

import com.quavivik.services.consumer.domain.route.entity.Route
import app.ui3.StatusResult as Resource

internal class SearchRouteConsigneeFormObserver(
    private val fragment: PickupSenderDetailFragment
) : (Resource<Route?>) -> Unit {
    override fun invoke(value: Resource<Route?>) {
        fragment.handleSearchRouteConsigneeForm(value)
    }
}
