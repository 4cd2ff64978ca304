/*
 * Observer that hands each emitted nearest agent list, empty or not, straight to the fragment's
 * handleNearestAgent.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.packagedetail

import com.quavivik.services.consumer.domain.shipment.entity.Agent

internal class NearestAgentsObserver(
    private val receiver: DropOffPackageDetailFragment
) : (List<Agent>) -> Unit {

    override fun invoke(agents: List<Agent>) {
        receiver.handleNearestAgent(agents)
    }
}
