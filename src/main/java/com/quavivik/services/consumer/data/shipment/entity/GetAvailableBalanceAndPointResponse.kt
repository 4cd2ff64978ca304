/*
 * Gson model for a balance and points response: three optional nested objects each wrap a single
 * nullable Double, so a missing key at either level reads as null rather than zero.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class GetAvailableBalanceAndPointResponse(
    @SerializedName("balance")
    val balance: BalanceTotalAmount?,
    @SerializedName("point")
    val point: BalancePointTotalAmount?,
    @SerializedName("parcel_point")
    val parcelPoint: ParcelPointTotalAvailableAmount?,
) {
    /**
     * Each nested JSON key differs from its Kotlin property name, so renaming a property must keep
     * its annotation.
     */
    data class BalanceTotalAmount(
        @SerializedName("balance_total_current_amount")
        val balanceTotal: Double?,
    )

    data class BalancePointTotalAmount(
        @SerializedName("point_total_available_amount")
        val balancePointTotal: Double?,
    )

    data class ParcelPointTotalAvailableAmount(
        @SerializedName("parcel_point_total_available_amount")
        val parcelPointTotalAvailableAmount: Double?,
    )
}
