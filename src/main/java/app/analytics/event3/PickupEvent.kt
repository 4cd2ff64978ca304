/*
 * Analytics event named pickup that reports the city, the login state and the previous screen.
 */
package app.analytics.event3

import app.analytics4.TrackableEvent

/**
 * The constructor takes city, login flag and previous screen in that order, and the map uses the
 * same order.
 */
class PickupEvent(
    private val city: String,
    private val loginStatus: Boolean,
    private val previousScreen: String,
) : TrackableEvent {

    override fun getEventName(): String = "pickup"

    override fun getParameters(): Map<String, Any> {
        // Each call returns a new map, and only loginStatus is converted by toYesNo.
        val map = mutableMapOf<String, Any>(
            "city" to city,
            "login_status" to loginStatus.toYesNo(),
            "previous_screen" to previousScreen
        )

        return map
    }
}
