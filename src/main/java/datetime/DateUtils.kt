package datetime

import app.content.PickupSchedule
import app.util2.ScheduleUtils
import java.util.Calendar
import java.util.Date

/**
 * Pickup schedule texts of the sender step. A schedule is "<dd MMMM yyyy>, <start> - <end>", the
 * form the schedule picker returns; times are compared on the device calendar.
 */
object DateUtils {

    private const val SCHEDULE_DATE_FORMAT = "dd MMMM yyyy"
    private const val MINUTES_PER_HOUR = 60

    /** Tomorrow's date with the given slot. */
    fun getTomorrowSchedule(slot: PickupSchedule): String =
        "${ScheduleUtils.formatNextDay(SCHEDULE_DATE_FORMAT, Date().time)}, ${slot.range}"

    /**
     * The first slot of the day of [date] (or of the next day with [isTomorrow]) that starts after
     * [date] plus the lead time. When none is left, tomorrow's first slot; "" without slots.
     */
    fun getNearestSchedule(
        leadTimeMinutes: Int,
        date: Date,
        isTomorrow: Boolean = false,
        timeSlots: List<PickupSchedule>
    ): String {
        if (timeSlots.isEmpty()) return ""
        val day = if (isTomorrow) ScheduleUtils.formatNextDay(SCHEDULE_DATE_FORMAT, date.time) else
            ScheduleUtils.formatDate(date, SCHEDULE_DATE_FORMAT)
        val earliest = if (isTomorrow) -1 else minutesOfDay(date) + leadTimeMinutes
        val slot = timeSlots.firstOrNull { startMinutes(it) > earliest }
            ?: return getTomorrowSchedule(timeSlots.first())
        return "$day, ${slot.range}"
    }

    /** The first slot of that day starting at or after the hour of [date]; "" when none does. */
    fun getScheduleOfDate(date: Date, timeSlots: List<PickupSchedule>): String {
        val hour = ScheduleUtils.getHourOfDay(date)
        val slot = timeSlots.firstOrNull { it.startHour >= hour } ?: return ""
        return "${ScheduleUtils.formatDate(date, SCHEDULE_DATE_FORMAT)}, ${slot.range}"
    }

    /** True while [now] plus the lead time is still before the start of [lastSlot]. */
    fun isBeforeLastTimeSlot(lastSlot: PickupSchedule, leadTimeMinutes: Int, now: Date): Boolean =
        minutesOfDay(now) + leadTimeMinutes < startMinutes(lastSlot)

    /** True when [date] falls before [now] plus the lead time. */
    fun isWithinLeadTime(now: Date, date: Date, leadTimeMinutes: Int): Boolean =
        date.time < now.time + leadTimeMinutes * MINUTES_PER_HOUR * 1000L

    /** True when [date] lies on a later calendar day than today. */
    fun isAfterToday(date: Date): Boolean {
        val today = Calendar.getInstance()
        val other = Calendar.getInstance().apply { time = date }
        return other.get(Calendar.YEAR) > today.get(Calendar.YEAR) ||
            (other.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                other.get(Calendar.DAY_OF_YEAR) > today.get(Calendar.DAY_OF_YEAR))
    }

    private fun minutesOfDay(date: Date): Int {
        val calendar = Calendar.getInstance().apply { time = date }
        return calendar.get(Calendar.HOUR_OF_DAY) * MINUTES_PER_HOUR + calendar.get(Calendar.MINUTE)
    }

    private fun startMinutes(slot: PickupSchedule): Int {
        val parts = slot.start.split(":")
        return (parts.first().toIntOrNull() ?: 0) * MINUTES_PER_HOUR + (parts.getOrNull(1)?.toIntOrNull() ?: 0)
    }
}
