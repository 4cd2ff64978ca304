/*
 * Binder for month views; it fixes ViewContainerBinder's data type to CalendarMonth.
 */
package calendar

import com.kizitonwose.calendar.core.CalendarMonth

interface CalendarMonthBinder<out Container : BoundView> : ViewContainerBinder<CalendarMonth, Container>
