/*
 * Builds the start and end dates for the parcel point history filter from a DateType. SEE_ALL
 * leaves both dates null. Any other type ends now and starts dateType.value days away from now, at
 * the current time of day.
 */
package app.di.injector

import app.util2.ScheduleUtils
import com.quavivik.services.consumer.view.balance.parcel.history.DateType
import java.util.Calendar
import java.util.Date

data class ParcelPointHistoryDateFilter(
    val startDate: Date?,
    val endDate: Date?,
    val dateType: DateType
) {
    companion object {

        fun createFilter(dateType: DateType): ParcelPointHistoryDateFilter {
            // Taken before the calendar is shifted, so the end is the current moment.
            val endDate = if (dateType != DateType.SEE_ALL) Date() else null
            val calendar = Calendar.getInstance()
            // Declared lateinit because it is only assigned inside the apply block below, before
            // it is read.
            lateinit var startDate: Date
            if (dateType != DateType.SEE_ALL) {
                calendar.apply {
                    // A negative value moves the calendar back: with -7, a filter made at 14:00 on
                    // a Friday starts at 14:00 on the previous Friday.
                    add(Calendar.DATE, dateType.value)
                    startDate = Date(calendar.time.time)
                    ScheduleUtils.formatDate(startDate, "yyyy-MM-dd")
                    startDate = calendar.time
                }
                return ParcelPointHistoryDateFilter(startDate, endDate, dateType)
            } else {
                // If Filter is Show All the start date should be null
                return ParcelPointHistoryDateFilter(null, null, dateType)
            }
        }
    }
}
