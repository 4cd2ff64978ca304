/*
 * Describes one digital product order as Gson decodes it: the invoice, the order and its detail,
 * the status history strings, the latest status, the refund total and the feedback flag. The order
 * types are shared with OrderDigitalProductResponse and the invoice detail with
 * ClaimDetailResponse, so changing those classes changes the JSON shape read here.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.shipment.entity.ClaimDetailResponse
import java.util.Date

data class OrderDigitalProductDetailResponse(
    @SerializedName("invoice")
    val invoice: InvoiceResponse?,

    @SerializedName("order")
    val order: OrderDigitalProductResponse.OrderResponse?,

    @SerializedName("order_detail")
    val orderDetail: OrderDigitalProductResponse.OrderDetailResponse?,

    @SerializedName("order_detail_status")
    val orderDetailStatus: List<String>?,

    @SerializedName("detail_invoice")
    val detailInvoice: ClaimDetailResponse.DetailInvoice?,

    @SerializedName("total_refund")
    val totalRefund: Double?,

    @SerializedName("is_feedback_submitted")
    val isFeedbackSubmitted: Boolean?,

    @SerializedName("order_detail_status_last")
    val orderDetailStatusLast: OrderDetailStatusLast?
) {

    /**
     * Here Gson decodes createdAt as a Date, whereas the yearly recap keeps its createdAt as a
     * plain String.
     */
    data class InvoiceResponse(
        @SerializedName("actual_amount")
        val actualAmount: Double?,

        @SerializedName("created_at")
        val createdAt: Date?,

        @SerializedName("invoice_id")
        val invoiceId: String?,

        @SerializedName("total_amount")
        val totalAmount: Double?,

        @SerializedName("total_discount")
        val totalDiscount: Double?
    )

    /**
     * vendor_status keeps the JSON key as its property name, so callers use the snake_case name.
     */
    data class OrderDetailStatusLast(
        @SerializedName("status")
        val status: String?,

        @SerializedName("vendor_status")
        val vendor_status: String?
    )
}
