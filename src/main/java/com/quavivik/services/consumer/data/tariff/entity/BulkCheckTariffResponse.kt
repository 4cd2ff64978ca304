/*
 * Gson-mapped reply to a bulk tariff check: order-level totals plus one entry for each priced
 * item.
 */
package com.quavivik.services.consumer.data.tariff.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.common.entity.AlgoErrorResponse

/**
 * All totals are nullable Long, so a key missing from the JSON leaves that property null;
 * total_ongkir maps to totalEstimation.
 */
data class BulkCheckTariffResponse(
    @SerializedName("total_ongkir")
    val totalEstimation: Long?,
    @SerializedName("parcel_point")
    val parcelPoint: Long?,
    @SerializedName("pickup_fee")
    val pickupFee: Long?,
    @SerializedName("pickup_fee_discount")
    val pickupFeeDiscount: Long?,
    @SerializedName("total_insurance")
    val totalInsurance: Long?,
    @SerializedName("data")
    val tariffItems: List<BulkCheckTariffItemResponse>,
) {
    /**
     * Error and tariff are both nullable, so callers must check each; the result reuses
     * TariffResponse.TariffItemResponse.
     */
    data class BulkCheckTariffItemResponse(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("error")
        val error: AlgoErrorResponse?,
        @SerializedName("result")
        val tariff: TariffResponse.TariffItemResponse?,
    )
}
