package utils

import java.util.Calendar
import java.util.Date

/**
 * Returns a new date [amount] units of the Calendar [field] after this one; this date is unchanged.
 */
fun Date.addTimeBy(field: Int, amount: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(field, amount)
    return calendar.time
}
