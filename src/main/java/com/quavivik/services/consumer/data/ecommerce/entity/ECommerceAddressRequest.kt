/*
 * Request body that Gson serializes with all address fields nested under an "address" key. Every
 * property is non-null, so a caller must supply each value, with street lines given as a list.
 */
package com.quavivik.services.consumer.data.ecommerce.entity

import com.google.gson.annotations.SerializedName

data class ECommerceAddressRequest(
    @SerializedName("address")
    val address: AddressContentRequest
) {
    /**
     * Some Kotlin names differ from their JSON keys: postalCode is sent as postcode, and firstName
     * and lastName as firstname and lastname.
     */
    data class AddressContentRequest(
        @SerializedName("street")
        val street: List<String>,
        @SerializedName("city")
        val city: String,
        @SerializedName("region")
        val region: String,
        @SerializedName("country_id")
        val countryId: String,
        @SerializedName("postcode")
        val postalCode: String,
        @SerializedName("firstname")
        val firstName: String,
        @SerializedName("lastname")
        val lastName: String,
        @SerializedName("company")
        val company: String,
        @SerializedName("telephone")
        val telephone: String
    )
}
