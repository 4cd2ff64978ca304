/*
 * Immutable request body saving a sender address: contact details, route, address and additional
 * address, coordinates, a counter flag and phone code id. No field is nullable, so callers must
 * supply every value, including latitude and longitude.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class SaveSenderDataRequest(
    @SerializedName("sender_address_id")
    val senderAddressId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("route_id")
    val routeId: Long,
    @SerializedName("address")
    val address: String,
    @SerializedName("additional_address")
    val additionalAddress: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("is_counter")
    val isCounter: Boolean,
    @SerializedName("phone_code_id")
    val phoneCodeId: Long
)
