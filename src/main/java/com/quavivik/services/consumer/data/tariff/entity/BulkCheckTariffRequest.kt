/*
 * Gson body that prices several CheckTariffRequest items in one call, tagged with phone number and
 * new-COD flag.
 */
package com.quavivik.services.consumer.data.tariff.entity

import com.google.gson.annotations.SerializedName

data class BulkCheckTariffRequest(
    @SerializedName("is_new_cod")
    val isNewCod: Boolean,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("data")
    val data: List<CheckTariffRequest>,
)
