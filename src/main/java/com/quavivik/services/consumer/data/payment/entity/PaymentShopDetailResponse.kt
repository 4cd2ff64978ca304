/*
 * Gson-mapped product line of a shop payment with id, name, quantity and item subtotal, each
 * nullable and defaulting to null.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName

data class PaymentShopDetailResponse(
  @SerializedName("product_id")
  var productId: String? = null,

  @SerializedName("product_name")
  var productName: String? = null,

  @SerializedName("quantity")
  var quantity: Int? = null,

  @SerializedName("sub_total_item")
  var subTotalItem: Double? = null
)
