/*
 * Forwards each result holding a schedule paired with the current date-time to the fragment's
 * handler as one value, without opening the pair.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import app.content.DynamicPickupSchedule
import app.ui3.StatusResult

internal class ScheduleStateObserver(
    private val fragment: PickupSummaryFragment
) : (StatusResult<Pair<DynamicPickupSchedule, DateTimeNow>>) -> Unit {

    override fun invoke(result: StatusResult<Pair<DynamicPickupSchedule, DateTimeNow>>) {
        fragment.handleScheduleState(result)
    }
}
