package calendar

/**
 * The container a binder creates for each view is the calendar library's own view container.
 */
typealias BoundView = com.kizitonwose.calendar.view.ViewContainer
