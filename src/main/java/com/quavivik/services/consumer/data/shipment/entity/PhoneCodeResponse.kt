/*
 * Gson model of a response whose nullable data list holds phone code entries.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class PhoneCodeResponse(
    @SerializedName("data")
    val data: List<PhoneCodeItemResponse>?
) {
    /**
     * Pairs a country's id and name with its country_code and country_iso strings; every field is
     * nullable.
     */
    data class PhoneCodeItemResponse(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("country")
        val country: String?,
        @SerializedName("country_code")
        val countryCode: String?,
        @SerializedName("country_iso")
        val countryIso: String?
    )
}
