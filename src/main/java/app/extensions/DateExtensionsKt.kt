package app.extensions

import java.util.Calendar
import java.util.Date

/**
 * A calendar in the default time zone and locale, set to this date.
 */
fun Date.toCalendar(): Calendar = Calendar.getInstance().apply { time = this@toCalendar }
