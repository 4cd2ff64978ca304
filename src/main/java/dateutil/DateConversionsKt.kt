package dateutil

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * Midnight at the start of this day in the device's time zone.
 */
fun LocalDate.toDate(): Date = Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())

/**
 * The calendar day of this instant in the device's time zone; the time of day is dropped.
 */
fun Date.toLocalDate(): LocalDate = toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
