package analyticsevent

import app.analytics4.TrackableEvent

/**
 * Logged when the sender picks the origin route; the route name is sent as given.
 */
class OriginRouteSelectedEvent(private val origin: String) : TrackableEvent {

    override fun getEventName(): String = "origin_route_selected"

    override fun getParameters(): Map<String, Any> = mutableMapOf(
        "origin" to origin
    )
}
