/*
 * Gson wrapper for a JSON object whose "data" array holds favorite locations. Value equality is
 * delegated to the list, which compares elements in order using FavoriteLocationResponse.equals.
 */
package com.quavivik.services.consumer.data.place.entity

import com.google.gson.annotations.SerializedName

class FavoriteLocationListResponse(
    @SerializedName("data")
    var data: List<FavoriteLocationResponse>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteLocationListResponse) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "FavoriteLocationListResponse(data=$data)"
    }
}
