/*
 * Hands each schedule and flag pair to the fragment's handler as one value, without unpacking
 * either part.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import app.content.DynamicPickupSchedule

internal class DynamicPickupScheduleStateObserver(
    private val fragment: PickupSummaryFragment
) : (Pair<DynamicPickupSchedule, Boolean>) -> Unit {

    override fun invoke(result: Pair<DynamicPickupSchedule, Boolean>) {
        fragment.handleDynamicPickupScheduleState(result)
    }
}
