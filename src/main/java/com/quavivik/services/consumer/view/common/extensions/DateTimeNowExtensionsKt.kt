package com.quavivik.services.consumer.view.common.extensions

import android.content.Context
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow

/**
 * The pickup or drop-off date-time sent with the shipment, "yyyy-MM-dd'T'HH:mm:ss" plus the zone
 * offset. A slot ("<dd MMMM yyyy>, <start> - <end>") gives its day and start; the "now" label gives
 * the current time, the server's with useServerTime, else the device's.
 */
fun DateTimeNow.toPickupDateTime(
    timezone: String,
    context: Context,
    schedule: String,
    useServerTime: Boolean
): String {
    if (schedule == context.getString(R.string.pickup_schedule_picker_now) || !schedule.contains(", ")) {
        val now = if (useServerTime) serverTime else localTime
        return ScheduleUtils.formatDate(now, "yyyy-MM-dd'T'HH:mm:ss") + timezone
    }
    val parts = schedule.split(", ")
    val day = ScheduleUtils.formatDate(ScheduleUtils.parseDate(parts.first(), "dd MMMM yyyy"), "yyyy-MM-dd")
    return "${day}T${parts.last().split(" - ").first()}:00$timezone"
}
