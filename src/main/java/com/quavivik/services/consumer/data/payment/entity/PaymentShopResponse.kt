/*
 * Describes a shop order's payment as Gson maps it from JSON: shipment id and type, sender and
 * recipient contacts, money amounts, a note, product lines and a TariffProductType shipping type.
 * All properties are mutable and nullable and default to null. That gives the class a no-argument
 * constructor, so keys missing from the JSON stay null.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.domain.tariff.TariffProductType

/**
 * Sub_total, delivery_fee, delivery_fee_base, convenience_fee and total_amount are all read as
 * sent, and none is computed from the others here.
 */
data class PaymentShopResponse(
  @SerializedName("shipment_id")
  var shipmentId: String? = null,

  @SerializedName("shipment_type")
  var shipmentType: String? = null,

  @SerializedName("sender_name")
  var senderName: String? = null,

  @SerializedName("sender_phone_number")
  var senderPhoneNumber: String? = null,

  @SerializedName("recipient_name")
  var recipientName: String? = null,

  @SerializedName("recipient_phone_number")
  var recipientPhoneNumber: String? = null,

  @SerializedName("recipient_address")
  var recipientAddress: String? = null,

  @SerializedName("recipient_destination")
  var recipientDestination: String? = null,

  @SerializedName("total_amount")
  var totalAmount: Double? = null,

  @SerializedName("sub_total")
  var subTotal: Double? = null,

  @SerializedName("delivery_fee")
  var deliveryFee: Double? = null,

  @SerializedName("delivery_fee_base")
  var deliveryFeeBase: Double? = null,

  @SerializedName("convenience_fee")
  var convenienceFee: Double? = null,

  @SerializedName("note")
  var note: String? = null,

  @SerializedName("product_detail")
  var productDetail: List<PaymentShopDetailResponse>? = null,

  @SerializedName("shipping_type")
  var shippingType: TariffProductType? = null
)
