/*
 * Subscription offer in a payment response: base and charged price, a discount flag, ids, name and
 * duration.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName

/**
 * Id and subscriptionId come from separate keys, and nothing here links them.
 */
data class PaymentSubscriptionResponse(
  @SerializedName("id")
  var id: Long? = null,

  @SerializedName("price_base")
  var priceBase: Double? = null,

  @SerializedName("price")
  var price: Double? = null,

  @SerializedName("is_discounted")
  var isDiscounted: Boolean? = null,

  @SerializedName("subscription_id")
  var subscriptionId: Long? = null,

  @SerializedName("name")
  var name: String? = null,

  @SerializedName("duration")
  var duration: Int? = null
)
