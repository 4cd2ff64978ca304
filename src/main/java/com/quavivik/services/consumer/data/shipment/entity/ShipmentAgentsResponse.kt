/*
 * Wraps a JSON "data" array of agent records, null when absent.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class ShipmentAgentsResponse(
    @SerializedName("data") val data: List<ShipmentAgentResponse>?
)
