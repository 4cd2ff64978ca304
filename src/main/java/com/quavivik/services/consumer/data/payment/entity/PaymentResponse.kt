/*
 * Holds one payment invoice as decoded from JSON by Gson, which fills each property from the key
 * named in its SerializedName annotation rather than from the property name. Nested payment,
 * shipment list, shop, digital product item and subscription objects decode into their own
 * response types, while money amounts stay as Double and timestamps stay as unparsed strings.
 * Every property is nullable, so a key missing from the JSON leaves null instead of failing the
 * decode, and callers have to handle that.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName

/**
 * Several properties differ from their keys, for example finished_at fills completedDate, shipment
 * fills paymentShipments and item_digital_product fills item, so a search by JSON key finds the
 * annotation, not the property.
 */
data class PaymentResponse(
  @SerializedName("invoice_id")
  val invoiceId: String?,
  @SerializedName("amount")
  val amount: Double?,
  @SerializedName("status_id")
  val statusId: String?,
  @SerializedName("invoice_type")
  val invoiceType: String?,
  @SerializedName("created_at")
  val createdAt: String?,
  @SerializedName("expired_at")
  val expiredAt: String?,
  @SerializedName("initiated_at")
  val initiatedAt: String?,
  @SerializedName("finished_at")
  val completedDate: String?,
  @SerializedName("payment")
  val paymentMethod: PaymentMethodResponse?,
  @SerializedName("shipment")
  val paymentShipments: List<PaymentShipmentResponse>?,
  @SerializedName("shop")
  val paymentShop: PaymentShopResponse?,
  @SerializedName("total_item")
  val totalItem: Int?,
  @SerializedName("remaining_time")
  val remainingTime: Long?,
  @SerializedName("total_price_base")
  val totalPriceBase: Double?,
  @SerializedName("discount_membership")
  val discountMembership: Double?,
  @SerializedName("total_price")
  val totalPrice: Double?,
  @SerializedName("discount_voucher")
  val discountVoucher: Double?,
  @SerializedName("voucher_cashback")
  val voucherCashback: Double?,
  @SerializedName("outstanding_price")
  val outstandingPrice: Double?,
  @SerializedName("discount_shipment_fav")
  val discountShipmentFav: Double?,
  @SerializedName("price_after")
  val priceAfter: Double?,
  @SerializedName("price_before")
  val priceBefore: Double?,
  @SerializedName("new_bill")
  val newBill: Double?,
  @SerializedName("bill_adjust_unpaid")
  val billAdjustUnpaid: Double?,
  @SerializedName("is_bkd_adjustment")
  val isBkdAdjustment: Boolean?,
  @SerializedName("item_digital_product")
  val item: PaymentProductItemResponse?,
  @SerializedName("is_edited_shipment")
  val isEditedShipment: Boolean?,
  @SerializedName("bill_reroute")
  val billReroute: Double?,
  @SerializedName("bill_rts")
  val billRts: Double?,
  @SerializedName("is_cod_reject")
  val isCodReject: Boolean?,
  @SerializedName("genesis_disc_amount")
  val genesisDiscAmount: Double?,
  @SerializedName("total_discount")
  val totalDiscount: Double?,
  @SerializedName("pickup_booster_amount")
  val pickupBoosterAmount: Double?,
  @SerializedName("subscription")
  val paymentSubscriptionResponse: PaymentSubscriptionResponse?
)
