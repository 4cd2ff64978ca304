// Stand-in for the kizitonwose CalendarView 1.x library (not served here): only the members this app calls; a plain month pager that shows the days it is set up with.
package com.kizitonwose.calendarview.utils

import java.time.YearMonth

val YearMonth.next: YearMonth get() = plusMonths(1)

val YearMonth.previous: YearMonth get() = minusMonths(1)
