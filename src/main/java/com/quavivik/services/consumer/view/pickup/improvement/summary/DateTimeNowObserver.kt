/*
 * Relays each DateTimeNow result unchanged to the fragment's handler, which is left to check the
 * status.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import app.ui3.StatusResult

internal class DateTimeNowObserver(
    private val fragment: PickupSummaryFragment
) : (StatusResult<DateTimeNow>) -> Unit {

    override fun invoke(result: StatusResult<DateTimeNow>) {
        fragment.handleDateTimeNow(result)
    }
}
