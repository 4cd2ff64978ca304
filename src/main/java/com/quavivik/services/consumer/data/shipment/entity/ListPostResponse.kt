/*
 * Maps one page of post or agent locations with its pagination block, both nullable. Each item
 * gives contact details, coordinates, a distance, a status string and subscription and favorite
 * flags, all read by Gson from the key named in each annotation.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.common.entity.GenericPaginationResponse

data class ListPostResponse(
    @SerializedName("data") val data: List<ListPostResponseItem>?,
    @SerializedName("pagination") val pagination: GenericPaginationResponse?
) {
    /**
     * All fields are nullable, so latitude, longitude and distance must be checked before use in
     * any map or sorting code.
     */
    data class ListPostResponseItem(
        @SerializedName("address") val address: String?,
        @SerializedName("agent_id") val agentId: Long?,
        @SerializedName("phone") val phone: String?,
        @SerializedName("latitude") val latitude: Double?,
        @SerializedName("is_subscription") val isSubscription: Boolean?,
        @SerializedName("city") val city: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("longitude") val longitude: Double?,
        @SerializedName("location") val location: String?,
        @SerializedName("status") val status: String?,
        @SerializedName("agent_favorite") val agentFavorite: Boolean?,
        @SerializedName("distance") val distance: Double?
    )
}
