/*
 * Binder for CalendarDay cells; it fixes ViewContainerBinder's data type to CalendarDay.
 */
package calendar

import com.kizitonwose.calendar.core.CalendarDay

interface CalendarDayBinder<out Container : BoundView> : ViewContainerBinder<CalendarDay, Container>
