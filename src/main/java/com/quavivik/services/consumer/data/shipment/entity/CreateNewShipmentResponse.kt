package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Keys absent from
 * the reply stay null, and the drop_off key fills braviNia.
 */
data class CreateNewShipmentResponse(
    @SerializedName("shipment_id")
    var shipmentId: String? = null,
    @SerializedName("shipment_type")
    var shipmentType: String? = null,
    @SerializedName("customer_id")
    var customerId: Long? = null,
    @SerializedName("pickup")
    var pickup: PickupResponse? = null,
    @SerializedName("drop_off")
    var braviNia: BraviNiaResponse? = null
) {

    data class PickupResponse(
        @SerializedName("expired_at")
        var expiredAt: String? = null,
        @SerializedName("auto_assign")
        var autoAssign: Boolean? = null,
        @SerializedName("courier_id")
        var courierId: Long? = null
    )

    /**
     * The latitude and longitude keys land in lat and lng, and createdAt stays an unparsed string.
     */
    data class BraviNiaResponse(
        @SerializedName("created_at")
        var createdAt: String? = null,
        @SerializedName("agent_id")
        var agentId: Long? = null,
        @SerializedName("agent_name")
        var agentName: String? = null,
        @SerializedName("latitude")
        var lat: Double? = null,
        @SerializedName("longitude")
        var lng: Double? = null
    )
}
