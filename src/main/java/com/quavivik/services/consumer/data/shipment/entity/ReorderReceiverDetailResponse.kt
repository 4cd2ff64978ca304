/*
 * Holds the recipient block of a reorder response, which Gson reads from the nested recipient
 * object; an absent key leaves its field null.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class ReorderReceiverDetailResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("phone_code_id")
    val phoneCodeId: Long? = null,
    @SerializedName("phone_country_iso")
    val phoneCountryIso: String? = null,
    @SerializedName("phone_country_code")
    val phoneCountryCode: String? = null,
)
