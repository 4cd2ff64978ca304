/*
 * Gson model of a list of postal codes, each wrapped in an item holding one postal_code string.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class PostalCodeResponse(
    @SerializedName("data") val data: List<PostalCodeItem>
) {
    data class PostalCodeItem(
        @SerializedName("postal_code") val postalCode: String
    )
}
