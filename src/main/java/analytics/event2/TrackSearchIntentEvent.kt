/*
 * Describes the "track_search_intent" analytics event, which, like track_search, sends only the
 * login status converted with toYesNo.
 */
package analytics.event2

import app.analytics4.TrackableEvent

class TrackSearchIntentEvent(
    private val loginStatus: Boolean
) : TrackableEvent {
    override fun getEventName(): String {
        return "track_search_intent"
    }

    override fun getParameters(): MutableMap<String, Any> {
        return mutableMapOf(
            "login_status" to loginStatus.toYesNo()
        )
    }
}
