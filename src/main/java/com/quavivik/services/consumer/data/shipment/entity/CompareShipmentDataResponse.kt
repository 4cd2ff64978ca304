/*
 * Gson-mapped payment breakdown for a shipment comparison, holding the payment amount, the points
 * and saldo used, their total, and what remains. Each amount is a nullable Double, and
 * payment_amount maps to amount.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class CompareShipmentDataResponse(
    @SerializedName("payment")
    val payment: String?,
    @SerializedName("payment_amount")
    val amount: Double?,
    @SerializedName("used_point")
    val usedPoint: Double?,
    @SerializedName("used_saldo")
    val usedSaldo: Double?,
    @SerializedName("total_point_saldo")
    val totalPointSaldo: Double?,
    @SerializedName("remaining_amount")
    val remainingAmount: Double?,
    @SerializedName("remaining_payment")
    val remainingPayment: Double?
)
