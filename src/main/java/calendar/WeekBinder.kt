/*
 * Binder for week rows; it fixes ViewContainerBinder's data type to Week.
 */
package calendar

import com.kizitonwose.calendar.core.Week

interface WeekBinder<out Container : BoundView> : ViewContainerBinder<Week, Container>
