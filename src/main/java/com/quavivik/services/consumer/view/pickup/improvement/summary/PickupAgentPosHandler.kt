/*
 * Opens the map for a selected pickup agent point by passing its PickupPosData to the fragment's
 * gotoMap.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import com.quavivik.services.consumer.domain.shipment.entity.PickupPosData

internal class PickupAgentPosHandler(
    private val fragment: PickupSummaryFragment
) : (PickupPosData) -> Unit {
    override fun invoke(pos: PickupPosData) {
        fragment.gotoMap(pos)
    }
}
