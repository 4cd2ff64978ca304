/*
 * Describes a newly created shipment for analytics, naming the event by the isPickup flag. Each
 * list argument holds one entry per package, and the number of destinations is taken from the
 * length of the destination list. The sender's name and origin come from the request.
 */
package mixpanelshipment

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest

/**
 * Sent once a shipment is created: pickup_requested when isPickup is true and dropoff_requested
 * otherwise. The list arguments hold one entry per package, in the order of the request.
 */
class CreateShipmentEvent(
    private val timeSelected: String,
    private val groupId: String,
    private val shipmentRequest: CreateNewShipmentRequest,
    private val insuranceNumber: Int,
    private val listDestination: List<String>,
    private val listProductType: List<String>,
    private val listShipmentId: List<String>,
    private val isPickup: Boolean,
    private val isInsurance: List<Boolean>,
    private val listWeight: List<Double>,
    private val isPhotoAdded: List<Boolean>
) : TrackableEvent {
    override fun getEventName(): String = if (isPickup) "pickup_requested" else "dropoff_requested"

    /**
     * The Boolean lists are mapped entry by entry through toYesNo, so each package keeps its
     * position, and three destinations give number_of_destination 3.
     */
    override fun getParameters(): MutableMap<String, Any?> = mutableMapOf<String, Any?>(
        "time_selected" to timeSelected,
        "group_id" to groupId,
        "shipment_id" to listShipmentId,
        "insurance_number" to insuranceNumber,
        "destination" to listDestination,
        "number_of_destination" to listDestination.size,
        "product_type" to listProductType,
        "with_insurance" to isInsurance.map { it.toYesNo() },
        "weight" to listWeight,
        "is_photo_added" to isPhotoAdded.map { it.toYesNo() }
    ).apply {
        // With no sender details in the request, sender_name and origin are left out. A missing
        // origin alone is sent as "".
        shipmentRequest.detailSenderRequest?.let { sender ->
            put("sender_name", sender.fullName)
            put("origin", sender.origin.orEmpty())
        }
    }
}
