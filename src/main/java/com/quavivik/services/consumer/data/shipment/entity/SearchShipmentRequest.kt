/*
 * Request body holding a search keyword and a result limit, which Gson writes under the keys
 * keyword and limit even though both fields are private.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * keyword is required; limit defaults to 0.
 */
class SearchShipmentRequest(
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("limit")
    private val limit: Int = 0
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchShipmentRequest) return false

        if (keyword != other.keyword) return false
        if (limit != other.limit) return false

        return true
    }

    /**
     * For example, keyword "a" (hash 97) with limit 5 gives 97*31+5 = 3012.
     */
    override fun hashCode(): Int {
        var result = keyword.hashCode()
        result = 31 * result + limit
        return result
    }

    override fun toString(): String {
        return "SearchShipmentRequest(keyword=$keyword, limit=$limit)"
    }

}
