package routeevents

import app.insider.tracking.InsiderTrackingEvent

/**
 * The route of a pickup's origin was set.
 */
class PickupRouteEvent(private val routeId: Long) : InsiderTrackingEvent {
    override val eventName: String
        get() = "pickup_route"

    override val customProperties: Map<String, Any>
        get() = mapOf("route_id" to routeId)
}
