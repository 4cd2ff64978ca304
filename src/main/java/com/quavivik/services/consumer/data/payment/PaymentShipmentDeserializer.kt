/*
 * Builds a PaymentShipmentResponse from a shipment JSON object by hand so that each payment detail
 * carries its parent shipment's context. It reads the scalar fields and the optional pickup, then
 * rewrites every detail entry to include shipment_id. Next it parses the entries as one array and
 * copies the shipment type, pickup and delivery fee into each one.
 */
package com.quavivik.services.consumer.data.payment

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quavivik.services.consumer.data.payment.entity.PaymentPickupDetailResponse
import com.quavivik.services.consumer.data.payment.entity.PaymentShipmentResponse
import com.quavivik.services.consumer.data.shipment.entity.ShipmentPickupResponse
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import org.json.JSONObject
import java.lang.reflect.Type

class PaymentShipmentDeserializer : JsonDeserializer<PaymentShipmentResponse> {

    /**
     * Plain Gson with default settings; pickup and detail parsing go through this instance rather
     * than the supplied context.
     */
    private val gson = GsonBuilder()
        .create()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PaymentShipmentResponse {
        val raw = json.asJsonObject
        val shipmentId = raw["shipment_id"].asString
        val shipmentType = raw["shipment_type"].asString
        val deliveryFee = raw["delivery_fee"].asDouble
        val groupId = raw["group_id"].asString
        // A JSON null pickup becomes Kotlin null, so pickup stays null below.
        val pickupTemp = raw["pickup"].takeIf { !it.isJsonNull }

        // Each detail entry gets the parent shipment id injected before parsing
        val detailStrList = raw["detail"].asJsonArray.map {
            // org.json put replaces any shipment_id the entry already had.
            val detail = JSONObject(gson.toJson(it.asJsonObject))
            detail.put("shipment_id", shipmentId)
            detail.toString()
        }
        // Joining JSON object strings this way gives array text, e.g. "[{...}, {...}]", or "[]"
        // when detail is empty.
        val detailStr = detailStrList.toString()

        val pickup: ShipmentPickupResponse? =
            pickupTemp?.let { gson.fromJson(it, ShipmentPickupResponse::class.java) }
        // Rejects unknown type strings; the raw string, not the enum, is what gets stored.
        val safeShipmentType = ShipmentType.values().find { it.value == shipmentType }
            ?: throw IllegalArgumentException("Unknown shipment type")
        val detail = gson.fromJson(
            detailStr,
            Array<PaymentPickupDetailResponse>::class.java
        ).toList().map {
            // Overrides whatever these three fields held in the detail JSON with the
            // shipment-level values.
            it.copy(
                shipmentType = shipmentType,
                pickupResponse = pickup,
                deliveryFee = deliveryFee
            )
        }

        return PaymentShipmentResponse(
            shipmentId,
            shipmentType,
            deliveryFee = deliveryFee,
            pickup = pickup,
            paymentDetails = detail,
            groupId = groupId
        )
    }
}
