/*
 * Converts a month to its first day, and a date to the month that contains it.
 */
package app.datetime

import java.time.LocalDate
import java.time.YearMonth

fun YearMonth.toFirstDay(): LocalDate {
    return atDay(1)
}

fun LocalDate.toYearMonth(): YearMonth {
    return YearMonth.of(this.year, this.month)
}
