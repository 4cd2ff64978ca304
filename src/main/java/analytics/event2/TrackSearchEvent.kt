/*
 * Describes the "track_search" analytics event, sending only whether the user is logged in,
 * converted with toYesNo.
 */
package analytics.event2

import app.analytics4.TrackableEvent

class TrackSearchEvent(
    private val loginStatus: Boolean
) : TrackableEvent {
    override fun getEventName(): String {
        return "track_search"
    }

    override fun getParameters(): MutableMap<String, Any> {
        return mutableMapOf(
            "login_status" to loginStatus.toYesNo()
        )
    }
}
