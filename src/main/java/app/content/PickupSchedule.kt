/*
 * Describes a pickup window from start and end time text and builds day labels from it.
 */
package app.content

import app.util.orZero

data class PickupSchedule(
    val start: String,
    val end: String,
    var pickupTimeLimit: Int = 0
) {
    /**
     * This range ignores start and end, so formatShortLabel shows it no matter what the schedule
     * holds.
     */
    val defaultTimeRange: String
        get() = "09:00 - 21:00"
    val range: String
        get() = "$start - $end"
    /**
     * Takes the text before the first colon, so "09:30" gives 9; non-numeric text yields null from
     * toIntOrNull, which then goes through orZero.
     */
    val startHour: Int
        get() = start.split(":").first().toIntOrNull().orZero()

    // Last ":"-separated segment of start
    val endHour: Int
        get() = start.split(":").last().toIntOrNull().orZero()

    fun formatShortLabel(isTomorrow: Boolean): String {
        return if (isTomorrow) "Besok \u00b7 ($defaultTimeRange)" else "Hari ini  \u00b7  ($defaultTimeRange)"
    }

    /**
     * Unlike formatShortLabel, this uses start and end, giving "Besok  ·  (10:00 - 12:00)" when
     * isTomorrow is true.
     */
    fun formatLabel(isTomorrow: Boolean): String {
        return if (isTomorrow) "Besok  \u00b7  ($range)" else "Hari ini  \u00b7  ($range)"
    }
}
