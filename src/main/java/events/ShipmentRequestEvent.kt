package events

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.shipment.entity.Shipment

/**
 * A shipment was requested: pickup_requested when [isPickup] is true and dropoff_requested
 * otherwise. A missing favorite post is sent as "".
 */
class ShipmentRequestEvent(
    private val isPickup: Boolean,
    private val shipment: Shipment,
    private val quantity: Int,
    private val origin: String,
    private val favoritePostId: String?,
    private val shipmentIds: List<String>,
    private val routeId: Any
) : TrackableEvent {
    override fun getEventName(): String = if (isPickup) "pickup_requested" else "dropoff_requested"

    override fun getParameters(): Map<String, Any> = mapOf(
        "shipment_type" to shipment.shipmentType.value,
        "quantity" to quantity,
        "origin" to origin,
        "favorite_post_id" to favoritePostId.orEmpty(),
        "shipment_id" to shipmentIds,
        "route_id" to routeId
    )
}
