/*
 * Gson wrapper mapping the JSON "data" array to items, a list of PlaceResponse that stays null
 * when the key is absent. A null list hashes to 0 and equals another null list.
 */
package com.quavivik.services.consumer.data.place.entity

import com.google.gson.annotations.SerializedName

class SearchPlaceLionResponse {
    @SerializedName("data")
    var items: List<PlaceResponse>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchPlaceLionResponse) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SearchPlaceLionResponse(items=$items)"
    }
}
