/*
 * Holds the sender block of a reorder response, which Gson parses from the nested sender object.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * The is_dropshipper key maps to isDropShip, and each field stays null when its key is absent.
 */
data class ReorderSenderDetailResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("is_dropshipper")
    val isDropShip: Boolean? = null,
    @SerializedName("notes")
    val notes: String? = null,
    @SerializedName("phone_code_id")
    val phoneCodeId: Long? = null,
    @SerializedName("phone_country_code")
    val phoneCountryCode: String? = null,
    @SerializedName("phone_country_iso")
    val phoneCountryIso: String? = null,
)
