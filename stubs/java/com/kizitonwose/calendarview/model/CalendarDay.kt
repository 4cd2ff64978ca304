// Stand-in for the kizitonwose CalendarView 1.x library (not served here): only the members this app calls; a plain month pager that shows the days it is set up with.
package com.kizitonwose.calendarview.model

import java.time.LocalDate

data class CalendarDay(val date: LocalDate, val owner: DayOwner) {
    val day: Int get() = date.dayOfMonth
}
