/*
 * Describes the JSON body of one pending balance entry for Gson to read, with the package it
 * concerns nested as PackageDataResponse. Every field is nullable, so a key missing from the
 * response becomes null instead of stopping the parse, and callers must check each value before
 * use. Both levels carry their own created_at and package_id.
 */
package com.quavivik.services.consumer.data.balance.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Each property reads the snake_case JSON key named in its annotation, so renaming the Kotlin
 * property is harmless but changing the annotation string breaks the mapping.
 */
data class BalanceHistoryPendingDetailResponse(
    @SerializedName("balance_grace_period_id")
    val balanceGracePeriodId: Long?,
    @SerializedName("balance_id")
    val balanceId: Long?,
    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("customer_id")
    val customerId: Long?,
    @SerializedName("invoice_type")
    val invoiceType: String?,
    @SerializedName("is_disbursed")
    val isDisbursed: Boolean?,
    @SerializedName("package_data")
    val packageData: PackageDataResponse?,
    @SerializedName("package_id")
    val packageId: String?
) {
    /**
     * Money fields are Double, while percentage_cod_fee and quantity are Int, so a fractional
     * number under either of those two keys makes Gson's integer conversion fail.
     */
    data class PackageDataResponse(
        @SerializedName("cod_fee")
        val codFee: Double?,
        @SerializedName("cod_value")
        val codValue: Double?,
        @SerializedName("created_at")
        val createdAt: Date?,
        @SerializedName("destination")
        val destination: String?,
        @SerializedName("goods_value")
        val goodsValue: Double?,
        @SerializedName("min_cod_fee")
        val minCodFee: Double?,
        @SerializedName("package_id")
        val packageId: String?,
        @SerializedName("percentage_cod_fee")
        val percentageCodFee: Int?,
        @SerializedName("quantity")
        val quantity: Int?,
        @SerializedName("recipient_name")
        val recipientName: String?,
        @SerializedName("shipping_price")
        val shippingPrice: Double?
    )
}
