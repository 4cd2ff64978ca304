/*
 * Trackable event named notification; it overrides only the event name.
 */
package app.analytics.notification

import app.analytics4.TrackableEvent

class NotificationEvent2 : TrackableEvent {
    override fun getEventName(): String {
        return "notification"
    }
}
