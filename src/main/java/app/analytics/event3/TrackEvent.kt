/*
 * Analytics event named track that sends the same three parameter keys as HomepageEvent.
 */
package app.analytics.event3

import app.analytics4.TrackableEvent

class TrackEvent(
    private val isUserLoggedIn: Boolean,
    private val totalTagihan: Double,
    private val previousScreen: String
) : TrackableEvent {

    override fun getEventName(): String = "track"

    override fun getParameters(): Map<String, Any> {
        // The keys match HomepageEvent, but previous_screen comes last here, and totalTagihan
        // stays a Double.
        val map = mutableMapOf<String, Any>(
            "login_status" to isUserLoggedIn.toYesNo(),
            "total_tagihan" to totalTagihan,
            "previous_screen" to previousScreen
        )

        return map
    }
}
