/*
 * Describes the creation of a COD shipment for analytics. The event name depends on the shipment
 * type string. The fixed parameters come from the constructor arguments and the payment result,
 * and the destinations and origin are read from the request when it has them.
 */
package mixpanelevents

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA

/**
 * A COD shipment was created and paid for with [paymentMethod]: pickup_requested for a pickup
 * shipment type and dropoff_requested otherwise. The commodity lists hold one entry per package.
 */
class CreateShipmentMixpanelEvent(
    private val shipmentRequest: CreateNewShipmentRequest,
    private val shipmentPIA: ShipmentPIA,
    private val paymentMethod: String,
    private val voucherCode: String,
    private val listCommodity: List<String>,
    private val listCommodityCategory: List<String>,
    private val shipmentType: String
) : TrackableEvent {
    /**
     * The match is case-sensitive: "pickup_cod" gives pickup_requested, but "Pickup" gives
     * dropoff_requested.
     */
    override fun getEventName(): String =
        if (shipmentType.startsWith("pickup")) "pickup_requested" else "dropoff_requested"

    override fun getParameters(): MutableMap<String, Any?> = mutableMapOf<String, Any?>(
        "shipment_id" to shipmentPIA.listShipmentId,
        "group_id" to shipmentPIA.groupId,
        "payment_method" to paymentMethod,
        "voucher_code" to voucherCode,
        "commodity" to listCommodity,
        "commodity_category" to listCommodityCategory,
        "shipment_type" to shipmentType
    ).apply {
        // Only when the request has package details: one destination per package, and their count,
        // so three packages give number_of_destination 3.
        shipmentRequest.detailPackageRequest?.let { destinations ->
            put("destination", destinations.map { it.destination })
            put("number_of_destination", destinations.size)
        }
        // A missing origin is sent as "", and with no sender details the "origin" key is left out.
        shipmentRequest.detailSenderRequest?.let { sender ->
            put("origin", sender.origin.orEmpty())
        }
    }
}
