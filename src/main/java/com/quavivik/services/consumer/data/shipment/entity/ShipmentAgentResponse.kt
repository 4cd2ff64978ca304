/*
 * Holds one agent record parsed from JSON; every field is nullable, so any key the server omits
 * stays null.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class ShipmentAgentResponse(
    @SerializedName("agent_id") val agentId: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?
)
