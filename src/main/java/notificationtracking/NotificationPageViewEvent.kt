package notificationtracking

import app.analytics4.TrackableEvent

/**
 * The notification list was opened.
 */
class NotificationPageViewEvent : TrackableEvent {
    override fun getEventName(): String = "notification_page_view"
}
