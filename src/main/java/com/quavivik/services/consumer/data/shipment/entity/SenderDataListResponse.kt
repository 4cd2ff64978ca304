/*
 * Parses a JSON body whose "data" array holds saved sender addresses, matched by the
 * SerializedName keys. The outer list is nullable, so a missing or null "data" array arrives as
 * null, not as an empty list.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class SenderDataListResponse(
    @SerializedName("data") val `data`: List<SenderDataResponse>?
) {
    /**
     * Fields are declared non-null, but Gson fills them by reflection, so a missing string key can
     * still leave null here, and missing numbers or flags become zero or false.
     */
    data class SenderDataResponse(
        @SerializedName("sender_address_id") val senderAddressId: Long,
        @SerializedName("customer_id") val customerId: Long,
        @SerializedName("sender_name") val name: String,
        @SerializedName("sender_phone") val phone: String,
        @SerializedName("sender_route_id") val routeId: Long,
        @SerializedName("sender_route") val route: String,
        @SerializedName("sender_city") val city: String,
        @SerializedName("sender_address") val address: String,
        @SerializedName("sender_additional_address") val additionalAddress: String,
        @SerializedName("latitude") val latitude: Double,
        @SerializedName("longitude") val longitude: Double,
        @SerializedName("is_pickup") val isPickup: Boolean,
        @SerializedName("counter") val counter: Long,
        @SerializedName("phone_code_id") val phoneCodeId: Long,
        @SerializedName("phone_country_code") val phoneCountryCode: String,
        @SerializedName("phone_country_iso") val phoneCountryIso: String,
    )
}
