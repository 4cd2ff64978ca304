package tracking

import app.analytics4.TrackableEvent

class ProfileEvent(
    private val previousScreen: String,
    private val notificationId: String,
    private val loginStatus: Boolean
) : TrackableEvent {

    override val parameters: Map<String, Any>
        get() = mutableMapOf(
            "previous_screen" to previousScreen,
            "notification_id" to notificationId,
            "login_status" to loginStatus.toLoginStatusString()
        )

    override val eventName: String
        get() = "profile"
}
