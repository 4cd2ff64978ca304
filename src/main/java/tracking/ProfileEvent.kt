/*
 * Tracks profile with previous_screen, notification_id and login_status parameters. The strings go
 * as given, while the login boolean is first converted by toYesNo.
 */
package tracking

import app.analytics4.TrackableEvent

class ProfileEvent(
    private val previousScreen: String,
    private val notificationId: String,
    private val loginStatus: Boolean
) : TrackableEvent {

    override fun getParameters(): Map<String, Any> = mutableMapOf(
            "previous_screen" to previousScreen,
            "notification_id" to notificationId,
            "login_status" to loginStatus.toYesNo()
        )

    override fun getEventName(): String = "profile"
}
