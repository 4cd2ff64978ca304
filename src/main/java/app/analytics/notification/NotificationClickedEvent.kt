/*
 * Describes a notification click as a trackable event named notification_clicked, with the
 * notification's type and id as its parameters.
 */
package app.analytics.notification

import app.analytics4.TrackableEvent

class NotificationClickedEvent(
    private val notificationType: String,
    private val notificationId: String
) : TrackableEvent {

    override fun getEventName(): String {
        return "notification_clicked"
    }

    override fun getParameters(): Map<String, Any>? {
        return mutableMapOf(
            "notification_type" to notificationType,
            "notification_id" to notificationId,
        )
    }
}
