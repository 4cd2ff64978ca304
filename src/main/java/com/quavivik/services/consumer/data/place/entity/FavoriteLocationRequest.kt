/*
 * Gson request body for saving a favorite location, serialized with the snake_case keys given by
 * the annotations. Its private fields are read only by Gson and by its own equals, hashCode and
 * toString.
 */
package com.quavivik.services.consumer.data.place.entity

import com.google.gson.annotations.SerializedName

class FavoriteLocationRequest(
    @SerializedName("gmaps_id")
    private val gmapsId: String,
    @SerializedName("location")
    private val location: String,
    @SerializedName("full_address")
    private val fullAddress: String,
    @SerializedName("latitude")
    private val latitude: Double,
    @SerializedName("longitude")
    private val longitude: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteLocationRequest) return false

        if (gmapsId != other.gmapsId) return false
        if (location != other.location) return false
        if (fullAddress != other.fullAddress) return false
        // Using compareTo rather than == treats NaN as equal to itself and 0.0 as different from
        // -0.0. This matches Double.hashCode, so equal objects hash alike.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded with the usual 31 multiplier, in the same order that equals checks
        // them.
        var result = gmapsId.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + fullAddress.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "FavoriteLocationRequest(" +
            "gmapsId=$gmapsId, " +
            "location=$location, " +
            "fullAddress=$fullAddress, " +
            "latitude=$latitude, " +
            "longitude=$longitude)"
    }
}
