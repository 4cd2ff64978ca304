/*
 * Carries the detail block of one voucher as Gson reads it from voucher_history_data. Every field
 * is nullable, so a key left out for a given purpose simply stays null. Nothing here checks which
 * group of fields is filled. Readers pick the point, fixed-discount, percentage-discount or
 * cashback fields that match the voucher's purpose.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType

/**
 * Property names follow the JSON keys except actualDiscountAmount, which reads
 * actual_point_amount. The percentage and expiry-day fields are Int while amounts and ids are
 * Long, so a number in those keys beyond Int range fails to parse instead of widening.
 */
data class VoucherDataResponse(
    @SerializedName("public_voucher_code")
    val publicVoucherCode: String?,
    @SerializedName("invoice_id")
    val invoiceId: String?,
    @SerializedName("invoice_type")
    val invoiceType: PaymentInvoiceType?,
    @SerializedName("point_amount")
    val pointAmount: Long?,
    @SerializedName("actual_point_amount")
    val actualDiscountAmount: Long?,
    @SerializedName("discount_amount")
    val discountAmount: Long?,
    @SerializedName("discount_amount_minimum_transaction")
    val discountAmountMinimumTransaction: Long?,
    @SerializedName("point_purpose")
    val pointPurpose: String?,
    @SerializedName("point_purpose_wording")
    val pointPurposeWording: List<String>?,
    @SerializedName("invoice_type_wording")
    val invoiceTypeWording: List<String>?,
    @SerializedName("cashback_percentage")
    val cashBackPercentage: Int?,
    @SerializedName("cashback_percentage_minimum_transaction")
    val cashBackPercentageMinimumTransaction: Long?,
    @SerializedName("cashback_percentage_maximum_point_amount")
    val cashBackPercentageMaximumPointAmount: Long?,
    @SerializedName("discount_percentage")
    val discountPercentage: Int?,
    @SerializedName("discount_percentage_minimum_transaction")
    val discountPercentageMinimumTransaction: Long?,
    @SerializedName("discount_percentage_maximum_amount")
    val discountPercentageMaximumAmount: Long?,
    @SerializedName("point_expiry_day")
    val pointExpiryDay: Int?,
    @SerializedName("wording_title")
    val wordingTitle: String?,
    @SerializedName("wording_description")
    val wordingDescription: String?,
    @SerializedName("wording_detail")
    val wordingDetail: String?,
    @SerializedName("loyalty_point_history_id")
    val loyaltyPointHistoryId: Long?,
    @SerializedName("product_type")
    val productType: String?,
    @SerializedName("product_type_wording")
    val productTypeWording: List<String>?
)
