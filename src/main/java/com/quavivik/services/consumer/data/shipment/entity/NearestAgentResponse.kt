/*
 * Maps a JSON reply whose "data" array Gson parses into AgentResponse entries; a missing array
 * leaves data null.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class NearestAgentResponse(
    @SerializedName("data") val data: List<AgentResponse>?
) {
    /**
     * Every field is nullable, so callers must handle keys the JSON omits, including the
     * coordinates.
     */
    data class AgentResponse(
        @SerializedName("agent_id") val agentId: Long?,
        @SerializedName("agent_code") val agentCode: String?,
        @SerializedName("name_label") val nameLabel: String?,
        @SerializedName("address") val address: String?,
        @SerializedName("phone") val phone: String?,
        @SerializedName("latitude") val latitude: Double?,
        @SerializedName("longitude") val longitude: Double?
    )
}
