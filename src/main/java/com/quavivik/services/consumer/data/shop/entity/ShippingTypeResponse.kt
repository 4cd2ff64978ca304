/*
 * Gson-mapped shipping option from a checkout calculation, pairing a TariffProductType with its
 * delivery fee, total amount and embargo flag.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.google.gson.annotations.SerializedName

/**
 * The arrival estimate is kept as a String rather than a number, and every field is nullable, so
 * readers must handle absent keys.
 */
data class ShippingTypeResponse(

    @SerializedName("service_type")
    val serviceType: TariffProductType?,

    @SerializedName("delivery_fee")
    val deliveryFee: Double?,

    @SerializedName("total_amount")
    val totalAmount: Double?,

    @SerializedName("estimated_arrival_in_days")
    val estimateInDays: String?,

    @SerializedName("is_embargo")
    val isEmbargo: Boolean?
)
