/*
 * Schedule and date helpers for picking pickup slots: they turn "HH:mm" strings and Dates into
 * Calendars set to the default time zone and compare wall-clock times. findNextScheduleForDate
 * chooses today's or tomorrow's list and may fall back to findNextSchedule, while
 * filterAvailableSchedules drops slots past a time limit through filterSchedulesBeforeLimit and
 * then slots that start too soon. formatDate and parseDate build a fresh SimpleDateFormat on each
 * call through buildDateFormat2, and only the one UTC pattern gets the UTC zone. No state is
 * shared between calls.
 */
package app.util2

import app.content.DisabledProductType
import app.content.DynamicPickupSchedule
import app.content.PickupSchedule
import datetime.DateFormatter
import util.DateUtils2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal object ScheduleUtils {
    /**
     * A 24-hour hour and minute pattern, so "09:05" and "21:05" parse to different times.
     */
    const val TIME_FORMAT = "HH:mm"
    private const val UTC_DATE_WITH_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /**
     * Only an exact match with the UTC pattern gets a UTC formatter; every other pattern formats
     * in the default time zone.
     */
    private fun buildDateFormat2(format: String) =
        if (format == UTC_DATE_WITH_TIME_FORMAT) {
            createUtcFormat(format)
        } else {
            createFormat(format)
        }

    fun createFormat(format: String): SimpleDateFormat {
        // "in" is the legacy ISO code for Indonesian, so month and day names follow that locale.
        return SimpleDateFormat(format, Locale("in"))
    }

    private fun createUtcFormat(format: String): SimpleDateFormat {
        return SimpleDateFormat(format, Locale("in")).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    /**
     * Both strings parse to the same epoch day, so only the time of day is compared. For example,
     * current "09:30" plus a 45-minute buffer gives 10:15, which is not before a "10:00" limit, so
     * the result is false. A buffer that rolls past midnight also gives false.
     */
    fun isBeforeTimeLimit(currentTime: String, timeLimit: String, bufferTime: Int): Boolean {
        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = parseDate(currentTime, TIME_FORMAT)
        currentCalendar.add(Calendar.MINUTE, bufferTime)

        val timeLimitCalendar = Calendar.getInstance()
        timeLimitCalendar.time = parseDate(timeLimit, TIME_FORMAT)

        return currentCalendar.before(timeLimitCalendar)
    }

    fun findNextSchedule(
        scheduleBuffer: Int,
        date: Date,
        todaySchedule: List<PickupSchedule>,
        tomorrowSchedule: List<PickupSchedule>,
        timeLimit: String?
    ): Pair<Boolean, PickupSchedule?> {
        // The earliest acceptable slot time is the given date plus the buffer in minutes.
        val bufferTime = Calendar.getInstance()
        bufferTime.time = date
        bufferTime.add(Calendar.MINUTE, scheduleBuffer)

        // The limit is set on the date this method runs, and the current seconds and milliseconds
        // are kept.
        val timeLimitCalendar = Calendar.getInstance()

        if (timeLimit != null) {
            // throws if the time limit is not a valid time
            parseDate(timeLimit, TIME_FORMAT)
            // A valid "HH:mm" string has exactly one colon, so first() is the hour and last() is
            // the minute.
            timeLimitCalendar.set(Calendar.HOUR_OF_DAY, timeLimit.split(":").first().toInt())
            timeLimitCalendar.set(Calendar.MINUTE, timeLimit.split(":").last().toInt())
        }

        val timeScheduleCalendar = Calendar.getInstance()
        val scheduleCalendar = Calendar.getInstance()
        val scheduleList = mutableListOf<PickupSchedule>()
        if (timeLimit != null) {
            // Only today's slots whose start falls strictly before the time limit are kept. A null
            // limit keeps all of them.
            scheduleList.addAll(todaySchedule
                .filter { schedule ->
                    scheduleCalendar.apply {
                        set(Calendar.HOUR_OF_DAY, schedule.startHour)
                        set(Calendar.MINUTE, schedule.endHour)
                    }
                    scheduleCalendar.before(timeLimitCalendar)
                })
        } else {
            scheduleList.addAll(todaySchedule)
        }

        for (schedule in scheduleList) {
            // A slot's time is built from startHour as the hour and endHour as the minute, on the
            // date this method runs.
            timeScheduleCalendar.set(Calendar.HOUR_OF_DAY, schedule.startHour)
            timeScheduleCalendar.set(Calendar.MINUTE, schedule.endHour)
            // List order decides the result: the first slot after the buffered time wins, even if
            // a later entry is earlier.
            if (bufferTime.before(timeScheduleCalendar)) {
                return true to schedule
            }
        }

        // false marks a slot taken from tomorrow's list. The result is null only when no slot is
        // left today and tomorrow's list is empty.
        if (tomorrowSchedule.isEmpty()) return false to null
        return false to tomorrowSchedule.first()
    }

    fun getDaySchedule(
        date: Date,
        dynamicPickupSchedule: DynamicPickupSchedule,
        isTomorrowSchedule: Boolean
    ): List<PickupSchedule> {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Adding one day with DAY_OF_YEAR also rolls the month and year, so Dec 31 maps to
        // January's weekday.
        if (isTomorrowSchedule) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> dynamicPickupSchedule.sunday
            Calendar.MONDAY -> dynamicPickupSchedule.monday
            Calendar.TUESDAY -> dynamicPickupSchedule.tuesday
            Calendar.WEDNESDAY -> dynamicPickupSchedule.wednesday
            Calendar.THURSDAY -> dynamicPickupSchedule.thursday
            Calendar.FRIDAY -> dynamicPickupSchedule.friday
            Calendar.SATURDAY -> dynamicPickupSchedule.saturday
            else -> emptyList()
        }
    }

    fun formatDateOffset(format: String, date: Date, extraDay: Int): String {
        // The offset is added to a local date before formatting, so the day count is independent
        // of time of day.
        val localDate = DateUtils2.toLocalDate(date)
        val nextDate = localDate.plusDays(extraDay.toLong())
        val dateString = DateFormatter.toDate(nextDate)
        return formatDate(dateString, format)
    }

    fun getHourOfDay(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    fun isProductDisabled(
        isTodaySchedule: Boolean,
        disabledProductType: DisabledProductType,
        shipmentType: String
    ): Boolean {
        // check if the shipment type is disabled
        val disabledShipment = disabledProductType.disabledShipmentType.find {
            // Shipment types match case-insensitively, so "express" equals "EXPRESS".
            it.value.uppercase(Locale.ROOT) == shipmentType.uppercase(Locale.ROOT)
        }
        if (disabledShipment == null) {
            return false
        }

        // get current day
        val calendar = Calendar.getInstance()
        // The day checked is today, or tomorrow when isTodaySchedule is false.
        if (!isTodaySchedule) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        val currentDay = calendar.get(Calendar.DAY_OF_WEEK)

        // check if current day is disabled
        val disablePickupDays = disabledProductType.disabledWeek
        // disabledWeek entries are compared with Calendar day numbers, where Sunday is 1 and
        // Saturday is 7.
        for (day in disablePickupDays) {
            if (day == currentDay) {
                return true
            }
        }

        // check date
        val currentMonth = calendar.get(Calendar.MONTH)
        val selectedMonthDates = mutableListOf<String>()
        val availableDates = disabledProductType.disabledDate
        for (day in availableDates) {
            // Each disabledDate entry is split on "/", with the last part read as a 1-based month
            // and the first part as the day. For example, "25/12" matches December 25. Entries
            // that are not numbers are skipped.
            val date = day.split("/").last().toIntOrNull()
            if (date == null) {
                continue
            }

            // Calendar.MONTH is zero-based, so 1 is added before comparing.
            if (date == currentMonth + 1) {
                selectedMonthDates.add(day)
            }
        }

        if (selectedMonthDates.isEmpty()) {
            return false
        }

        val currentDate = calendar.get(Calendar.DAY_OF_MONTH)
        for (date in selectedMonthDates) {
            val day = date.split("/").first().toIntOrNull()
            if (day == null) {
                continue
            }

            if (day == currentDate) {
                return true
            }
        }

        return false
    }

    fun getPreviousYear(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.YEAR, -1)
        return calendar.get(Calendar.YEAR)
    }

    fun formatNextDay(format: String, time: Long): String {
        val simpleDateFormat = SimpleDateFormat(format, Locale("in"))
        // A fixed 24 hours in milliseconds is added rather than a calendar day.
        val oneDayInMillis = 24 * 3600L * 1000L
        val nextDayTime = time + oneDayInMillis
        return simpleDateFormat.format(nextDayTime)
    }

    internal fun filterAvailableSchedules(
        schedules: List<PickupSchedule>,
        currentTime: Date,
        bufferTime: Int,
        timeLimit: String?
    ): List<PickupSchedule> {
        // An empty input returns a new empty list without building any calendars.
        if (schedules.isEmpty()) return emptyList()

        val bufferTimeCalendar = Calendar.getInstance()
        bufferTimeCalendar.time = currentTime
        bufferTimeCalendar.add(Calendar.MINUTE, bufferTime)

        val comparableScheduleCalendar = Calendar.getInstance()
        // Slot times are placed on currentTime's date, so the comparison with the buffered time is
        // on the same day unless the buffer crosses midnight.
        comparableScheduleCalendar.time = currentTime

        val scheduleList = mutableListOf<PickupSchedule>()

        if (timeLimit != null) {
            scheduleList.addAll(filterSchedulesBeforeLimit(schedules, currentTime, timeLimit))
        } else {
            scheduleList.addAll(schedules)
        }

        val availableList = mutableListOf<PickupSchedule>()

        scheduleList.forEach { schedule ->
            comparableScheduleCalendar.apply {
                set(Calendar.HOUR_OF_DAY, schedule.startHour)
                set(Calendar.MINUTE, schedule.endHour)
            }
            // after() is strict, so a slot exactly at now plus the buffer is dropped. For example,
            // at 13:40 with 20 minutes, a 14:00 slot is excluded.
            if (comparableScheduleCalendar.after(bufferTimeCalendar)) {
                availableList.add(schedule)
            }
        }

        return availableList
    }

    fun filterSchedulesBeforeLimit(
        schedules: List<PickupSchedule>,
        currentTime: Date,
        timeLimit: String
    ): List<PickupSchedule> {
        val comparableScheduleCalendar = Calendar.getInstance()
        comparableScheduleCalendar.time = currentTime

        val scheduleList = mutableListOf<PickupSchedule>()

        val timeLimitCalendar = Calendar.getInstance()
        // The limit is not validated here. A string without a numeric hour or minute makes toInt
        // throw NumberFormatException.
        timeLimitCalendar.set(Calendar.HOUR_OF_DAY, timeLimit.split(":").first().toInt())
        timeLimitCalendar.set(Calendar.MINUTE, timeLimit.split(":").last().toInt())

        // The single calendar is reused for each slot. Each step overwrites the hour and minute
        // before the comparison, so no value carries over between slots.
        scheduleList.addAll(schedules.filter { schedule ->
            comparableScheduleCalendar.apply {
                set(Calendar.HOUR_OF_DAY, schedule.startHour)
                set(Calendar.MINUTE, schedule.endHour)
            }
            comparableScheduleCalendar.before(timeLimitCalendar)
        })

        return scheduleList
    }

    fun findNextScheduleForDate(
        scheduleBuffer: Int,
        date: Date,
        todaySchedule: List<PickupSchedule>,
        tomorrowSchedule: List<PickupSchedule>,
        timeLimit: String?,
        scheduleDate: Date
    ): Pair<Boolean, PickupSchedule?> {
        val bufferTime = Calendar.getInstance()
        bufferTime.time = date
        bufferTime.add(Calendar.MINUTE, scheduleBuffer)

        val scheduleDateCalendar = Calendar.getInstance()
        scheduleDateCalendar.time = scheduleDate
        val comparableTime = Calendar.getInstance()
        val scheduleCalendar = Calendar.getInstance()
        val timeLimitCalendar = Calendar.getInstance()

        if (timeLimit != null) {
            // throws if the time limit is not a valid time
            parseDate(timeLimit, TIME_FORMAT)
            timeLimitCalendar.set(Calendar.HOUR_OF_DAY, timeLimit.split(":").first().toInt())
            timeLimitCalendar.set(Calendar.MINUTE, timeLimit.split(":").last().toInt())
        }

        val scheduleList = mutableListOf<PickupSchedule>()

        // Only the day of year is compared, so the same day number in another year still counts as
        // today.
        val isTodaySchedule = scheduleDateCalendar.get(Calendar.DAY_OF_YEAR) == bufferTime.get(Calendar.DAY_OF_YEAR)
        val comparableScheduleList = if (isTodaySchedule) todaySchedule else tomorrowSchedule

        if (timeLimit != null) {
            scheduleList.addAll(comparableScheduleList
                .filter { schedule ->
                    scheduleCalendar.apply {
                        set(Calendar.HOUR_OF_DAY, schedule.startHour)
                        set(Calendar.MINUTE, schedule.endHour)
                    }
                    scheduleCalendar.before(timeLimitCalendar)
                })
        } else {
            scheduleList.addAll(comparableScheduleList)
        }

        // A scheduleDate before the buffered day is moved forward to that day, keeping its time of
        // day, so past dates are searched from now.
        if (scheduleDateCalendar.get(Calendar.YEAR) < bufferTime.get(Calendar.YEAR) ||
            (scheduleDateCalendar.get(Calendar.YEAR) == bufferTime.get(Calendar.YEAR) &&
                scheduleDateCalendar.get(Calendar.DAY_OF_YEAR) < bufferTime.get(Calendar.DAY_OF_YEAR))
        ) {
            scheduleDateCalendar.set(Calendar.YEAR, bufferTime.get(Calendar.YEAR))
            scheduleDateCalendar.set(Calendar.DAY_OF_YEAR, bufferTime.get(Calendar.DAY_OF_YEAR))
        }

        // The later of the buffered time and the requested date is the threshold. For example, now
        // 14:00 with a 30-minute buffer on the same day gives 14:30, and a 15:00 slot is returned
        // with true.
        val comparableDate = if (bufferTime.before(scheduleDateCalendar)) scheduleDateCalendar else bufferTime
        // Slot times are built on the requested day, not on the day this method runs.
        comparableTime.set(Calendar.YEAR, scheduleDateCalendar.get(Calendar.YEAR))
        comparableTime.set(Calendar.DAY_OF_YEAR, scheduleDateCalendar.get(Calendar.DAY_OF_YEAR))

        for (schedule in scheduleList) {
            comparableTime.set(Calendar.HOUR_OF_DAY, schedule.startHour)
            comparableTime.set(Calendar.MINUTE, schedule.endHour)
            if (comparableDate.before(comparableTime)) {
                return isTodaySchedule to schedule
            }
        }

        // When today has no slot left, tomorrow's first slot, or null, is returned.
        if (isTodaySchedule) return false to tomorrowSchedule.firstOrNull()

        // A non-today date with no matching slot starts over from today's list with the original
        // arguments.
        return findNextSchedule(
            scheduleBuffer = scheduleBuffer,
            date = date,
            todaySchedule = todaySchedule,
            tomorrowSchedule = tomorrowSchedule,
            timeLimit = timeLimit
        )
    }

    fun isSameDay(dateA: Date, dateB: Date): Boolean {
        val calendarA = Calendar.getInstance()
        calendarA.time = dateA

        val calendarB = Calendar.getInstance()
        calendarB.time = dateB

        // Both the day of year and the year must match, so Jan 1 of different years are different
        // days.
        return calendarA.get(Calendar.DAY_OF_YEAR) == calendarB.get(Calendar.DAY_OF_YEAR) && calendarA.get(Calendar.YEAR) == calendarB.get(Calendar.YEAR)
    }

    fun formatDate(
        date: Date,
        format: String,
        isLocalTimeZone: Boolean = false
    ): String {
        val formatter = buildDateFormat2(format)
        // isLocalTimeZone overrides the UTC zone of the UTC pattern, and it has no effect on the
        // other patterns.
        if (isLocalTimeZone) formatter.timeZone = TimeZone.getDefault()
        return formatter.format(date)
    }

    fun parseDate(dateString: String, format: String): Date {
        // SimpleDateFormat.parse throws ParseException when the text does not match the pattern. A
        // new formatter per call means no instance is shared across threads.
        return buildDateFormat2(format).parse(dateString)
    }

    fun getDayOfWeek(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date

        // The result is Calendar's 1 to 7 numbering, the same one getDaySchedule and
        // isProductDisabled compare against.
        return calendar.get(Calendar.DAY_OF_WEEK)
    }
}
