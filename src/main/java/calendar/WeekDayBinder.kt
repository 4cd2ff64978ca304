/*
 * Binder for single days in week mode; it fixes the data type to WeekDay.
 */
package calendar

import com.kizitonwose.calendar.core.WeekDay

interface WeekDayBinder<out Container : BoundView> : ViewContainerBinder<WeekDay, Container>
