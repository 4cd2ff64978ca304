/*
 * Pairs a promo-warning flag and its text with a day number, and checks dates against that day.
 */
package app.content

import app.util2.ScheduleUtils
import java.util.Date

data class WarningPromoWeekend(
    val status: Boolean,
    val description: String,
    val day: Int
) {

    /**
     * Compares the day of the week that ScheduleUtils returns for the date with day, so both must
     * use the same day numbering.
     */
    fun matchesDayOfWeek(date: Date): Boolean {
        return ScheduleUtils.getDayOfWeek(date) == day
    }
}
