/*
 * Reports that a notification's details were opened, as a trackable event whose parameters give
 * its id, type and title. Each getParameters call builds a fresh map.
 */
package app.analytics.notification

import app.analytics4.TrackableEvent

class NotificationDetailsOpenedEvent(
    private val notificationId: String,
    private val notificationType: String,
    private val notificationTitle: String
) : TrackableEvent {

    override fun getEventName(): String {
        return "notification_details_opened"
    }

    override fun getParameters(): Map<String, Any>? {
        return mutableMapOf(
            "notification_id" to notificationId,
            "notification_type" to notificationType,
            "notification_title" to notificationTitle,
        )
    }
}
