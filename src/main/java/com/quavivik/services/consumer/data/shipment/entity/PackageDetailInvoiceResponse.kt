/*
 * Maps an invoice JSON object through Gson into nullable Double amounts, so the values carry
 * binary floating-point rounding and a missing key gives null rather than zero. Underpayment
 * adjustments arrive as a list of amount-and-status entries, while adjustment_over_pay is a single
 * number.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class PackageDetailInvoiceResponse(
    @SerializedName("invoice_id")
    val invoiceId: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("price_base")
    val priceBase: Double?,
    @SerializedName("is_discounted")
    val isDiscounted: Boolean?,
    @SerializedName("total_shipping_price")
    val totalShippingPrice: Double?,
    @SerializedName("total_shipping_price_base")
    val totalShippingPriceBase: Double?,
    @SerializedName("adjustment")
    val adjustment: Double?,
    @SerializedName("total_pay")
    val totalPay: Double?,
    @SerializedName("adjustment_under_pay")
    val adjustmentUnderPay: List<AdjustmentUnderPayResponse>?,
    @SerializedName("adjustment_over_pay")
    val adjustmentOverPay: Double?,
    @SerializedName("total_refund_cancel")
    val totalRefundCancel: Double?
) {
    /**
     * One underpayment entry, whose status stays a raw string.
     */
    data class AdjustmentUnderPayResponse(
        @SerializedName("amount")
        val amount: Double?,
        @SerializedName("status")
        val status: String?
    )
}
