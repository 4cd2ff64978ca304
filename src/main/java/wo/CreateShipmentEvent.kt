/*
 * Turns a created shipment into a trackable analytics event. getEventName picks the name from the
 * shipment type string. getParameters builds a new mutable map of the fixed fields, then adds
 * destination and origin data only when the request carries them.
 */
package wo

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA

/**
 * A COD shipment was created: pickup_requested for a pickup shipment type and dropoff_requested
 * otherwise. The package lists hold one entry per package, in request order.
 */
class CreateShipmentEvent(
    private val shipmentRequest: CreateNewShipmentRequest,
    private val shipmentPIA: ShipmentPIA,
    private val senderName: String,
    private val senderNote: String,
    private val listPackageName: List<String>,
    private val listWeight: List<Double>,
    private val shipmentType: String,
    private val isCod: Boolean
) : TrackableEvent {
    /**
     * The prefix match is case-sensitive: "pickup" and any longer type starting with it give
     * pickup_requested, while "Pickup" gives dropoff_requested.
     */
    override fun getEventName(): String =
        if (shipmentType.startsWith("pickup")) "pickup_requested" else "dropoff_requested"

    override fun getParameters(): MutableMap<String, Any?> = mutableMapOf<String, Any?>(
        "shipment_id" to shipmentPIA.listShipmentId,
        "group_id" to shipmentPIA.groupId,
        "sender_name" to senderName,
        "sender_note" to senderNote,
        "package_name" to listPackageName,
        "weight" to listWeight,
        "shipment_type" to shipmentType,
        "with_cod" to isCod.toYesNo()
    ).apply {
        // With no package details both destination keys are absent; with three packages the list
        // holds three destinations and the count is 3.
        shipmentRequest.detailPackageRequest?.let { destinations ->
            put("destination", destinations.map { it.destination })
            put("number_of_destination", destinations.size)
        }
        // A null origin is sent as an empty string.
        shipmentRequest.detailSenderRequest?.let { sender ->
            put("origin", sender.origin.orEmpty())
        }
    }
}
