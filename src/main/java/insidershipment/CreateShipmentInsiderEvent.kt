/*
 * Builds the Insider event for a created shipment from the chosen slot, the ids and the request.
 * The base map always holds seven keys. Destination, count and insurance fields are added only
 * when detailPackageRequest is non-null, and the sender name and origin only when
 * detailSenderRequest is non-null. Each read of customProperties builds a new map, so changes made
 * to a returned MutableMap do not carry over to the next read.
 */
package insidershipment

import app.insider.tracking.InsiderTrackingEvent
import app.util.orFalse
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData

/**
 * The Insider form of a created shipment: pickup_requested when isPickup is true and
 * dropoff_requested otherwise. List-valued properties are sent as their toString text.
 */
class CreateShipmentInsiderEvent(
    private val shipments: List<ShipmentData>,
    private val timeSelected: String,
    private val dateSelected: String,
    private val groupId: String,
    private val shipmentRequest: CreateNewShipmentRequest,
    private val listShipmentId: List<String>,
    private val invoiceId: String,
    private val isFirstShipment: Boolean,
    private val isPickup: Boolean
) : InsiderTrackingEvent {
    override val eventName: String
        get() = if (isPickup) "pickup_requested" else "dropoff_requested"

    override val customProperties: MutableMap<String, Any?>
        get() {
            val properties: MutableMap<String, Any?> = mutableMapOf(
                "time_selected" to timeSelected,
                "date_selected" to dateSelected,
                "group_id" to groupId,
                "invoice_id" to invoiceId,
                "shipment_id" to listShipmentId.toString(),
                "package_category" to shipments.map { it.packageData.categoryName }.toString(),
                "is_first_shipment" to toYesNo(isFirstShipment)
            )
            shipmentRequest.detailPackageRequest?.let { requests ->
                properties["destination"] = requests.map { it.destination }.toString().uppercase()
                // This is the number of destinations in the request, e.g. 3 for three packages.
                properties["number_of_destination"] = requests.size
                // Counts the destinations whose isInsurance is true; a null value counts as false.
                properties["insurance_number"] = requests.count { it.isInsurance.orFalse() }
            }
            shipmentRequest.detailSenderRequest?.let { sender ->
                properties["sender_name"] = sender.fullName
                properties["origin"] = sender.origin.orEmpty()
            }
            return properties
        }
}
