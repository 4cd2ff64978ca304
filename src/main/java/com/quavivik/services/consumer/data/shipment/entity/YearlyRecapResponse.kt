/*
 * Holds one year's shipping summary decoded by Gson, with each property filled from the JSON key
 * in its SerializedName rather than from its own name.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key just leaves it null, and numberOfCountry and
 * numberOfCity read the keys "country" and "city".
 */
data class YearlyRecapResponse(
    @SerializedName("name")
    val name: String?,

    @SerializedName("country")
    val numberOfCountry: Long?,

    @SerializedName("city")
    val numberOfCity: Long?,

    @SerializedName("top_city")
    val topCity: List<String>?,

    @SerializedName("performance")
    val performance: Double?,

    @SerializedName("total_cod")
    val totalCod: Long?,

    @SerializedName("total_cod_value")
    val totalCodValue: Long?,

    @SerializedName("total_tariff")
    val totalTariff: Long?,

    @SerializedName("total_parcel_point")
    val totalParcelPoint: Long?,

    @SerializedName("total_payment_point")
    val totalPaymentPoint: Long?,

    @SerializedName("total_redeem")
    val totalRedeem: Long?,

    @SerializedName("membership_level")
    val membershipLevel: String?,

    @SerializedName("total_package")
    val totalPackage: Long?,

    @SerializedName("total_weight")
    val totalWeight: Long?,

    @SerializedName("created_at")
    val createdAt: String?
)
