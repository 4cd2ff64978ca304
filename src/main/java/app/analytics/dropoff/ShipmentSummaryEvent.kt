/*
 * Tracking event for the shipment summary step that flattens the shipment list and the
 * create-shipment request into properties. Each per-shipment property is a list turned into text
 * with toString, so one value covers all shipments in list order.
 */
package app.analytics.dropoff

import app.insider.tracking.InsiderTrackingEvent as TrackingEvent
import app.util.orFalse
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import java.util.Locale

class ShipmentSummaryEvent(
    private val shipments: List<ShipmentData>,
    private val shipmentRequest: CreateNewShipmentRequest
) : TrackingEvent {
    override val eventName: String
        get() = "dropoff_summary"

    override val customProperties: MutableMap<String, Any>
        get() {
            val property: MutableMap<String, Any> = mutableMapOf()

            // Lists render as bracketed, comma-separated text: categories A and B give "[A, B]".
            property["package_category"] =
                shipments.map { it.packageData.categoryName }.toString()

            property["is_item_saved"] =
                shipments.map { toYesNo(it.savePackageData) }.toString()

            property["is_saved_item_used"] =
                shipments.map { it.packageData.isFromList }.toString()

            property["is_flat_rate"] =
                shipments.map { it.packageData.isFlatRate.orFalse() }.toString()

            property["is_dfod"] =
                shipments.map { toYesNo(it.packageData.isDfod) }.toString()

            // Origin is set only when sender details exist, and a null origin becomes an empty
            // string before upper-casing.
            shipmentRequest.detailSenderRequest?.let {
                property["origin"] = (it.origin ?: "")
                    .uppercase(Locale.ROOT)
            }

            // Without package details, both destination and product type are left out. The
            // destination list text is upper-cased as a whole, brackets included.
            shipmentRequest.detailPackageRequest?.let {
                property["destination"] =
                    it.map { pkg -> pkg.destination }.toString().uppercase(Locale.ROOT)
                property["product_type"] = it.map { pkg -> pkg.productType }.toString()
            }

            return property
        }
}
