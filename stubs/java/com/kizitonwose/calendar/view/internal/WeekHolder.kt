// Stand-in for the week-row holder inside the kizitonwose Calendar 2.x view module (internal there, so not usable from the served artifact): only the members this app calls.
package com.kizitonwose.calendar.view.internal

/**
 * Holds the days of one week row. reloadDay answers whether the day is in this row.
 */
class WeekHolder<Day> {
    private var days: List<Day> = emptyList()

    fun bindWeekView(days: List<Day>) {
        this.days = days
    }

    fun reloadDay(day: Day): Boolean = day in days
}
