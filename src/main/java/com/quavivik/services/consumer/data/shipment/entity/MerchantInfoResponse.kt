/*
 * Holds a merchant's id, name and city, all nullable, with merchant_id read as a string.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class MerchantInfoResponse(
    @SerializedName("merchant_id") val merchantId: String?,
    @SerializedName("merchant_name") val merchantName: String?,
    @SerializedName("city") val city: String?
)
