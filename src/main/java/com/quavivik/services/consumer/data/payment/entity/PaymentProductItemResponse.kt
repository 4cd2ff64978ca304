/*
 * Describes one payment line item as Gson reads it from JSON, with each property bound to the
 * snake_case key in its SerializedName annotation. Every property is nullable, so callers must
 * handle absent keys, which leave the property null.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.shop.entity.OrderDigitalProductResponse

/**
 * Money values are kept as Double in amount, price, priceBase and outstandingPrice, while
 * orderDetail reuses the shop entity's nested response type.
 */
data class PaymentProductItemResponse(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("invoice_id")
    val invoiceId: String?,
    @SerializedName("invoice_item_id")
    val invoiceItemId: Long?,
    @SerializedName("is_discounted")
    val isDiscounted: Boolean?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("price_base")
    val priceBase: Double?,
    @SerializedName("product_name")
    val productName: String?,
    @SerializedName("product_type")
    val productType: String?,
    @SerializedName("account_number")
    val accountNumber: String?,
    @SerializedName("customer_account_name")
    val customerAccountName: String?,
    @SerializedName("outstanding_price")
    val outstandingPrice: Double?,
    @SerializedName("provider_name")
    val providerName: String?,
    @SerializedName("order_detail")
    val orderDetail: OrderDigitalProductResponse.OrderDetailResponse?,
    @SerializedName("order")
    val order: Order?,
) {
    /**
     * Holds the nested order object, from which only serial_number is read; Gson skips any other
     * keys inside it.
     */
    data class Order(
        @SerializedName("serial_number")
        val serialNumber: String?,
    )
}
