/*
 * Holds a payment method read from JSON by Gson, including optional virtual-account, balance,
 * point, parcel-point, voucher, action and token details. Each field is nullable and defaults to
 * null, so a key absent from the JSON leaves that property null.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.shipment.entity.CalculateInvoiceUsingVoucherResponse

data class PaymentMethodResponse(

	@field:SerializedName("method")
	val method: String? = null,

	@field:SerializedName("url")
	val url: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("card")
	val card: String? = null,

	@field:SerializedName("va_number")
	val vaNumber: String? = null,

	@field:SerializedName("bank")
	val bank: String? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("balance")
	val balance: Boolean? = null,

	@field:SerializedName("point")
	val point: Boolean? = null,

	@field:SerializedName("parcel_point")
	val parcelPoint: Boolean? = null,

	@field:SerializedName("balance_amount")
	val balanceAmount: Double? = null,

	@field:SerializedName("point_amount")
	val pointAmount: Double? = null,

	@field:SerializedName("parcel_point_amount")
	val parcelPointAmount: Double? = null,

	@field:SerializedName("voucher")
	val voucher: CalculateInvoiceUsingVoucherResponse? = null,

	@field:SerializedName("action")
	val action: List<PaymentActionResponse>? = null,

	@field:SerializedName("token")
	val token: String? = null
)
