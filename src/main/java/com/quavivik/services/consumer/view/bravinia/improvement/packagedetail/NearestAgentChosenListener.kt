/*
 * Passes each chosen Agent unchanged to the fragment's onNearestAgentSelected handler.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.packagedetail

import com.quavivik.services.consumer.domain.shipment.entity.Agent

private class NearestAgentChosenListener(
    private val receiver: DropOffPackageDetailFragment
) : (Agent) -> Unit {

    override fun invoke(agent: Agent) {
        receiver.onNearestAgentSelected(agent)
    }
}
