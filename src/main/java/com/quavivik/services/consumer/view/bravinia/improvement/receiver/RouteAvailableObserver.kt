/*
 * Forwards the whole pair of availability flag and receiver data to handleRouteAvailable; this
 * class never unpacks it.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.receiver

import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData

internal class RouteAvailableObserver(
    private val fragment: BraviNiaReceiverFragment
) : (Pair<Boolean, ReceiverData>) -> Unit {
    override fun invoke(state: Pair<Boolean, ReceiverData>) = fragment.handleRouteAvailable(state)
}
