/*
 * Gson model of a nullable list of pickup points of sale. Each entry carries a rank, customer and
 * agent ids, the agent's address and phone, coordinates, a courier status flag and a distance.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class PickupPosResponse(
    @SerializedName("data")
    val data: List<PickupPosDataResponse>?
) {
    /**
     * The JSON keys address_agent and phone_number_agent map to address and agentPhone, and every
     * field may be null.
     */
    data class PickupPosDataResponse(
        @SerializedName("rank")
        val rank: Long?,
        @SerializedName("customer_id")
        val customerId: Long?,
        @SerializedName("agent_id")
        val agentId: Long?,
        @SerializedName("address_agent")
        val address: String?,
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?,
        @SerializedName("phone_number_agent")
        val agentPhone: String?,
        @SerializedName("pos_name")
        val posName: String?,
        @SerializedName("courier_status")
        val courierStatus: Boolean?,
        @SerializedName("distance")
        val distance: Double?,
    )
}
