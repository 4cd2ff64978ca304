/*
 * Describes the JSON returned after a digital-product order is placed, which Gson maps through the
 * SerializedName keys. The top level carries the invoice totals. It nests one OrderResponse for
 * the order header and one OrderDetailResponse for a single order line. OrderResponse reuses the
 * Detail type from the paging response.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class OrderDigitalProductResponse(
    @SerializedName("invoice_id")
    val invoiceId: String?,
    @SerializedName("total_amount")
    val totalAmount: Double?,
    @SerializedName("total_discount")
    val totalDiscount: Double?,
    @SerializedName("actual_amount")
    val actualAmount: Double?,
    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("order")
    val order: OrderResponse?,
    @SerializedName("order_detail")
    val orderDetail: OrderDetailResponse?
) {
    /**
     * Its key names discount_total and sub_total differ from total_discount and total_amount at
     * the top level, so each figure must be read from its own property.
     */
    data class OrderResponse(
        @SerializedName("order_id")
        val orderId: String?,
        @SerializedName("invoice_id")
        val invoiceId: String?,
        @SerializedName("discount_total")
        val discountTotal: Double?,
        @SerializedName("sub_total")
        val subTotal: Double?,
        @SerializedName("created_at")
        val createdAt: Date?,
        @SerializedName("detail")
        val detail: OrderDigitalProductPagingResponse.Detail?
    )

    /**
     * Unlike the paging Data entries, it carries qty, base_price and an order_detail_id next to
     * the price and amount figures.
     */
    data class OrderDetailResponse(
        @SerializedName("order_detail_id")
        val orderDetailId: Long?,
        @SerializedName("order_id")
        val orderId: String?,
        @SerializedName("product_id")
        val productId: Long?,
        @SerializedName("product_name")
        val productName: String?,
        @SerializedName("product_type_name")
        val productTypeName: String?,
        @SerializedName("provider_name")
        val providerName: String?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("base_price")
        val basePrice: Double?,
        @SerializedName("price")
        val price: Double?,
        @SerializedName("amount")
        val amount: Double?,
        @SerializedName("discount_amount")
        val discountAmount: Double?,
        @SerializedName("discount_percentage")
        val discountPercentage: Double?,
        @SerializedName("account_number")
        val accountNumber: String?,
        @SerializedName("order_detail_status")
        val orderDetailStatus: String?,
        @SerializedName("created_at")
        val createdAt: Date?
    )
}
