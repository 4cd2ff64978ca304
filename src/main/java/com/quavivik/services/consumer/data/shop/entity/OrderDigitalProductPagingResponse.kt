/*
 * Describes the JSON body of a paged list of digital-product order lines, which Gson maps through
 * the SerializedName keys. The wrapper holds a list of Data entries, and each entry can carry one
 * nested Detail. The single-order response in this package reuses that Detail type.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Both the list and its elements are nullable, so a missing or null "data" key, or a null entry
 * inside the list, reaches callers as null.
 */
data class OrderDigitalProductPagingResponse(
    @SerializedName("data")
    val data: List<Data?>?
) {
    /**
     * One order line, with its pricing figures, its product and provider names, its status and the
     * account number the product was bought for.
     */
    data class Data(
        @SerializedName("account_number")
        val accountNumber: String?,
        @SerializedName("actual_amount")
        val actualAmount: Double?,
        @SerializedName("amount")
        val amount: Double?,
        @SerializedName("asset_url")
        val assetUrl: String?,
        @SerializedName("created_at")
        val createdAt: Date?,
        @SerializedName("discount_amount")
        val discountAmount: Double?,
        @SerializedName("discount_percentage")
        val discountPercentage: Double?,
        @SerializedName("order_detail_status")
        val orderDetailStatus: String?,
        @SerializedName("order_id")
        val orderId: String?,
        @SerializedName("price")
        val price: Double?,
        @SerializedName("product_id")
        val productId: Long?,
        @SerializedName("product_name")
        val productName: String?,
        @SerializedName("product_type_name")
        val productTypeName: String?,
        @SerializedName("provider_name")
        val providerName: String?,
        @SerializedName("total_amount")
        val totalAmount: Double?,
        @SerializedName("total_discount")
        val totalDiscount: Double?,
        @SerializedName("detail")
        val detail: Detail?
    )

    /**
     * The property productType is bound to the JSON key product_type_2nd, so renaming the property
     * does not change which key is read.
     */
    data class Detail(
        @SerializedName("serial_number")
        val serialNumber: String?,
        @SerializedName("power_type")
        val powerType: String?,
        @SerializedName("customer_account_name")
        val customerAccountName: String?,
        @SerializedName("product_type_2nd")
        val productType: String?
    )
}
