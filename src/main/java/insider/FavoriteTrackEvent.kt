package insider

import app.insider.tracking.InsiderTrackingEvent

/**
 * Sent when a favorite pickup or drop-off screen is shown, with the service types it offers; the
 * other fields are sent as given.
 */
class FavoriteTrackEvent(
    private val shipmentOrderNo: String,
    private val flag: String,
    private val serviceType: List<String>,
    private val shipmentAddressZipCode: String,
    private val shipmentWeightInKg: Double
) : InsiderTrackingEvent {
    override val eventName: String
        get() = "favorite_shipment"

    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "shipment_order_no" to shipmentOrderNo,
            "flag" to flag,
            "service_type" to serviceType,
            "shipment_address_zip_code" to shipmentAddressZipCode,
            "shipment_weight_in_kg" to shipmentWeightInKg
        )
}
