/*
 * Maps a JSON reply whose data array lists favourite agents, with contact, location and
 * subscription details, into mutable objects through Gson.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * Because data is nullable, callers must handle a missing or null array as well as an empty list.
 */
data class FavoritePostListResponse(
    @SerializedName("data")
    var data: List<FavoritePostListItem>?,
) {
    /**
     * Every field is a nullable var, and courierOnduty reads from total_courier_onduty.
     */
    data class FavoritePostListItem(
        @SerializedName("total_courier_onduty")
        var courierOnduty: Long?,

        @SerializedName("address")
        var address: String?,

        @SerializedName("agent_id")
        var agentId: Long?,

        @SerializedName("phone")
        var phone: String?,

        @SerializedName("latitude")
        var latitude: Double?,

        @SerializedName("is_subscription")
        var isSubscription: Boolean?,

        @SerializedName("city")
        var city: String?,

        @SerializedName("agent_favorite_id")
        var agentFavoriteId: Long?,

        @SerializedName("name")
        var name: String?,

        @SerializedName("customer_id")
        var customerId: Long?,

        @SerializedName("longitude")
        var longitude: Double?,

        @SerializedName("status")
        var status: String?,
    )
}
