/*
 * Gson-mapped address entry read from a response. Every property is nullable, so a key that is
 * absent or null in the JSON leaves that property null.
 */
package com.quavivik.services.consumer.data.ecommerce.entity

import com.google.gson.annotations.SerializedName

/**
 * id reads address_id and label reads address_label. postalCode is parsed as a JSON number, not as
 * text.
 */
data class ECommerceAddressResponse(
    @SerializedName("address_id")
    val id: Long?,
    @SerializedName("address_label")
    val label: String?,
    @SerializedName("receiver_name")
    val receiverName: String?,
    @SerializedName("province")
    val province: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("postal_code")
    val postalCode: Int?,
    @SerializedName("full_address")
    val fullAddress: String?,
    @SerializedName("is_primary")
    val isPrimary: Boolean?
)
