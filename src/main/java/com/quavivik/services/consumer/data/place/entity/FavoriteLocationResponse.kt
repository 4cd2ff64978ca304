/*
 * Gson model of one saved favorite location, holding its id, owner id, place identifiers, address
 * text, coordinates and creation timestamp. Equality and hashing cover all eight fields, so two
 * entries with the same id but a different address or timestamp compare unequal.
 */
package com.quavivik.services.consumer.data.place.entity

import com.google.gson.annotations.SerializedName

class FavoriteLocationResponse(
    @SerializedName("created_at")
    var createdAt: String,

    @SerializedName("customer_id")
    private var customerId: Long,

    @SerializedName("full_address")
    var fullAddress: String,

    @SerializedName("gmaps_id")
    var gmapsId: String,

    @SerializedName("latitude")
    var latitude: Double,

    @SerializedName("location")
    var location: String,

    @SerializedName("location_favorite_id")
    var locationFavoriteId: Long,

    @SerializedName("longitude")
    var longitude: Double
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteLocationResponse) return false

        if (locationFavoriteId != other.locationFavoriteId) return false
        if (gmapsId != other.gmapsId) return false
        if (customerId != other.customerId) return false
        if (location != other.location) return false
        if (fullAddress != other.fullAddress) return false
        // Coordinates use Double compareTo, so NaN equals NaN and -0.0 differs from 0.0, which
        // keeps equals consistent with Double.hashCode.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash order follows the equals order, starting from the favorite id rather than the
        // declaration order.
        var result = locationFavoriteId.hashCode()
        result = 31 * result + gmapsId.hashCode()
        result = 31 * result + customerId.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + fullAddress.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + createdAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "FavoriteLocationResponse(" +
            "locationFavoriteId=$locationFavoriteId, " +
            "gmapsId=$gmapsId, " +
            "customerId=$customerId, " +
            "location=$location, " +
            "fullAddress=$fullAddress, " +
            "latitude=$latitude, " +
            "longitude=$longitude, " +
            "createdAt=$createdAt)"
    }
}
