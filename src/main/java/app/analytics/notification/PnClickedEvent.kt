/*
 * Click event named pn_clicked that carries the notification's id, type and title. Unlike the
 * other notification events here, its id is a Long.
 */
package app.analytics.notification

import app.analytics4.TrackableEvent

class PnClickedEvent(
    private val notificationType: String,
    private val notificationId: Long,
    private val notificationTitle: String
) : TrackableEvent {
    override fun getEventName(): String {
        return "pn_clicked"
    }

    override fun getParameters(): Map<String, Any>? {
        return mutableMapOf(
            "notification_id" to notificationId,
            "notification_type" to notificationType,
            "notification_title" to notificationTitle
        )
    }
}
