package util

import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

object DateUtils2 {

    /**
     * Adds [amount] of the Calendar [field] to [date], e.g. add(date, Calendar.DAY_OF_YEAR, -6).
     */
    fun add(date: Date, field: Int, amount: Int): Date =
        Calendar.getInstance().apply {
            time = date
            add(field, amount)
        }.time

    fun addDuration(date: Date, field: Int, amount: Int): Date = add(date, field, amount)

    /**
     * The day of [date] in the device's zone.
     */
    fun toLocalDate(date: Date): LocalDate =
        date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
}
