// Stand-in for the kizitonwose CalendarView 1.x library (not served here): only the members this app calls; a plain month pager that shows the days it is set up with.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

interface DayBinder<T : ViewContainer> {
    fun create(view: View): T

    fun bind(container: T, day: CalendarDay)
}
