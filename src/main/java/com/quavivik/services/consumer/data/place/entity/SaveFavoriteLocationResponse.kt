/*
 * Gson model holding the location_favorite_id returned for a saved favorite location. The id
 * defaults to 0L and keeps that value when the key is absent, because the class has a no-argument
 * constructor that runs the initializer.
 */
package com.quavivik.services.consumer.data.place.entity

import com.google.gson.annotations.SerializedName

class SaveFavoriteLocationResponse {
    @SerializedName("location_favorite_id")
    var locationFavoriteId: Long = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaveFavoriteLocationResponse) return false

        if (locationFavoriteId != other.locationFavoriteId) return false

        return true
    }

    override fun hashCode(): Int {
        return locationFavoriteId.hashCode()
    }

    override fun toString(): String {
        return "SaveFavoriteLocationResponse(locationFavoriteId=$locationFavoriteId)"
    }
}
