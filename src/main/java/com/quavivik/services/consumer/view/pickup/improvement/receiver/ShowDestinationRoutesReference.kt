/*
 * Hands each list of destination routes to the fragment's handleDestinationRoutes, so that handler
 * can be registered as a plain function.
 */
package com.quavivik.services.consumer.view.pickup.improvement.receiver

import com.quavivik.services.consumer.domain.route.entity.Route

internal class ShowDestinationRoutesReference(private val receiver: PickupReceiverDetailFragment) :
    (List<Route>) -> Unit {
    override fun invoke(destinationRoutes: List<Route>) {
        receiver.handleDestinationRoutes(destinationRoutes)
    }
}
