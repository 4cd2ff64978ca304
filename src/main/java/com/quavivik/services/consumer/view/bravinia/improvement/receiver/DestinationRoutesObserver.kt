/*
 * Hands each received list of routes, including an empty one, straight to the fragment's
 * handleDestinationRoutes.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.receiver

import com.quavivik.services.consumer.domain.route.entity.Route

internal class DestinationRoutesObserver(
    private val fragment: BraviNiaReceiverFragment
) : (List<Route>) -> Unit {
    override fun invoke(routes: List<Route>) = fragment.handleDestinationRoutes(routes)
}
