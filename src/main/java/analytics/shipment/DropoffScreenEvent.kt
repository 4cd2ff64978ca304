/*
 * Reports that the dropoff screen was opened, with the screen the user came from, the city and
 * whether the user is logged in.
 */
package analytics.shipment

import app.analytics4.TrackableEvent

class DropoffScreenEvent(
    private val previousScreen: String,
    private val loginStatus: Boolean,
    private val city: String
) : TrackableEvent {

    override fun getEventName() = EVENT_NAME

    /**
     * The map's type is inferred from its values rather than declared as Map<String, Any>. Both
     * strings are passed unchanged, even when empty.
     */
    override fun getParameters() = mutableMapOf(
        EVENT_KEY_PREVIOUS_SCREEN to previousScreen,
        EVENT_KEY_CITY to city,
        // converted by the interface's default method
        EVENT_KEY_LOGIN_STATUS to loginStatus.toYesNo()
    )

    companion object {
        private const val EVENT_NAME = "dropoff"
        private const val EVENT_KEY_PREVIOUS_SCREEN = "previous_screen"
        private const val EVENT_KEY_CITY = "city"
        private const val EVENT_KEY_LOGIN_STATUS = "login_status"
    }
}
