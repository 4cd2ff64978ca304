/*
 * Reports that a notification's details were processed. Its parameters are the same id, type and
 * title as the opened event's, and each call builds them into a new map.
 */
package app.analytics.notification

import app.analytics4.TrackableEvent

class NotificationDetailsProcessedEvent(
    private val notificationId: String,
    private val notificationType: String,
    private val notificationTitle: String
) : TrackableEvent {

    override fun getEventName(): String {
        return "notification_details_processed"
    }

    override fun getParameters(): Map<String, Any>? {
        return mutableMapOf(
            "notification_id" to notificationId,
            "notification_type" to notificationType,
            "notification_title" to notificationTitle,
        )
    }
}
