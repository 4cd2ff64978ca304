// Stand-in for the kizitonwose CalendarView 1.x library (not served here): only the members this app calls; a plain month pager that shows the days it is set up with.
package com.kizitonwose.calendarview.model

enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }
