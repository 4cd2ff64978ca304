/*
 * Turns one shipment request into a tracking event for InsiderTrackingEvent. The event name comes
 * from isPickup. customProperties is rebuilt on every read from the shipment list, the create
 * request and the constructor values. List-valued properties are stored as their toString text, so
 * entries A and B become "[A, B]". Keys from detailPackageRequest, detailSenderRequest and
 * pickupHandler appear only when that value is non-null, so the key set can differ between events.
 */
package analytics.events

import app.insider.tracking.InsiderTrackingEvent
import app.util.orFalse
import app.util.orZero
import app.util.toStringWithoutTrailingZero
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import util.DimensionUtils

/**
 * timeSelected and dateSelected both default to "Sekarang", and isPickup defaults to true, so a
 * caller that omits isPickup gets a pickup event.
 */
class ShipmentAnalyticsEvent(
    private val shipments: List<ShipmentData>,
    private val timeSelected: String = "Sekarang",
    private val dateSelected: String = "Sekarang",
    private val shipmentType: String,
    private val shipmentRequest: CreateNewShipmentRequest,
    private val listShipmentId: List<String>,
    private val groupId: String,
    private val isUsingSavedSender: Boolean,
    private val isPickup: Boolean = true,
    private val pickupHandler: String? = null,
) : InsiderTrackingEvent {
    /**
     * This is a getter rather than a stored value, so the name always follows isPickup.
     */
    override val eventName: String get() {
        return if (isPickup) "pickup_requested" else "dropoff_requested"
    }

    /**
     * Returns a new map on each read, so changes a caller makes to one result do not show up in
     * the next.
     */
    override val customProperties: MutableMap<String, Any?> get() {
        // COD packages add the tariff price and others add totalEstimatePrice. A missing tariff adds 0.
        // For example, COD 20000 plus non-COD 15000 gives 35000.0.
        val totalPrice = shipments.fold(0.0) { acc, shipmentData ->
            val packageData = shipmentData.packageData
            acc + if (packageData.isCod) {
                shipmentData.getSelectedTariff()?.price
                    .orZero()
            } else {
                shipmentData.getSelectedTariff()?.totalEstimatePrice
                    .orZero()
            }
        }
        // each_shipment_price keeps one entry per shipment, in order; a shipment with no selected
        // tariff gives null, which appears as "null" inside the list text. saved_receiver_used,
        // saved_item_used and cod_number hold counts, not flags.
        val sharedPref = mutableMapOf<String, Any?>(
            "time_selected" to timeSelected,
            "date_selected" to dateSelected,
            "shipment_id" to listShipmentId.toString(),
            "shipment_type" to shipmentType,
            "package_category" to shipments.map { shipmentData -> shipmentData.packageData.categoryName }
                .toString(),
            "group_id" to groupId,
            "total_price" to totalPrice,
            "each_shipment_price" to shipments.map { shipmentData ->
                shipmentData.getSelectedTariff()?.price
                    ?.toStringWithoutTrailingZero()
            }.toString(),
            "saved_sender_used" to toYesNo(isUsingSavedSender),
            "saved_receiver_used" to shipments.count { it.receiverData.isUseSavedReceiver },
            "saved_item_used" to shipments.count { it.packageData.isFromList },
            "cod_number" to shipments.count { it.packageData.isCod },
            "is_flat_rate" to shipments.map { it.packageData.isFlatRate.orFalse() }.toString(),
            "is_dfod" to shipments.map { toYesNo(it.packageData.isDfod) }.toString(),
        )
        // With no detailPackageRequest, none of the destination, insurance, receiver, product,
        // dropship or item keys are added.
        shipmentRequest.detailPackageRequest?.let { requests ->
            sharedPref += "destination" to requests
                .map { it.destination }
                .toString()
                .uppercase()
            sharedPref += "number_of_destination" to requests.size
            // A null isInsurance counts as not insured.
            sharedPref += "insurance_number" to requests.count { it.isInsurance.orFalse() }
            sharedPref += "receiver_name" to requests
                .map { it.recipientName }
                .toString()
            sharedPref += "product_type" to requests.map {
                // PICKUP_FAVORITE requests report an empty string in place of each productType,
                // which keeps one entry per request.
                if (shipmentType == ShipmentType.PICKUP_FAVORITE.value) {
                    ""
                } else {
                    it.productType
                }
            }.toString()
            sharedPref += "is_dropship" to requests
                .map { toYesNo(it.isDropShip) }
                .toString()
            sharedPref += "number_of_item" to requests
                .map { it.pieces }
                .toString()
            // More than two pieces counts as many items
            sharedPref += "is_item_many" to requests
                .map { toYesNo(DimensionUtils.toInt(it.pieces) > 2) }
                .toString()
        }
        shipmentRequest.detailSenderRequest?.let { request ->
            sharedPref += "sender_name" to request.fullName
            // A null origin is stored as an empty string rather than null.
            sharedPref += "origin" to request.origin.orEmpty()
        }
        pickupHandler?.let { handler ->
            sharedPref += "pickup_handler" to handler
        }
        return sharedPref
    }
}
