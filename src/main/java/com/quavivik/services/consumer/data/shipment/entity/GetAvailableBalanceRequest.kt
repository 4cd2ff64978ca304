/*
 * Gson request body made of an optional sender object holding an origin, a list of per-shipment
 * details, a receiver-detail flag and an invoice amount.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * withReceiverDetail and invoiceAmount are non-null with defaults false and 0.0, so the built
 * object always holds a value for them, while detailSender and detailShipment default to null.
 */
data class GetAvailableBalanceRequest(
    @SerializedName("detail_sender")
    val detailSender: DetailSenderAvailableBalanceRequest? = null,
    @SerializedName("detail_shipment")
    val detailShipment: List<DetailShipmentAvailableBalanceRequest>? = null,
    @SerializedName("with_receiver_detail")
    val withReceiverDetail: Boolean = false,
    @SerializedName("invoice_amount")
    val invoiceAmount: Double = 0.0,
) {
    data class DetailSenderAvailableBalanceRequest(
        @SerializedName("origin")
        val origin: String?,
    )

    /**
     * Every field defaults to null, so callers can set only the ones they need by named arguments.
     * goodsValue, codValue and codFee are whole-number Long fields, while grossWeight and the
     * three dimensions take fractional Double values.
     */
    data class DetailShipmentAvailableBalanceRequest(
        @SerializedName("shipment_type")
        val shipmentType: String? = null,
        @SerializedName("recipient_name")
        val recipientName: String? = null,
        @SerializedName("recipient_phone_number")
        val recipientPhoneNumber: String? = null,
        @SerializedName("address")
        val address: String? = null,
        @SerializedName("destination")
        val destination: String? = null,
        @SerializedName("pieces")
        val pieces: Int? = null,
        @SerializedName("gross_weight")
        val grossWeight: Double? = null,
        @SerializedName("product_type")
        val productType: String? = null,
        @SerializedName("is_insurance")
        val isInsurance: Boolean? = null,
        @SerializedName("goods_value")
        val goodsValue: Long? = null,
        @SerializedName("height")
        val height: Double? = null,
        @SerializedName("length")
        val length: Double? = null,
        @SerializedName("width")
        val width: Double? = null,
        @SerializedName("cod_value")
        val codValue: Long? = null,
        @SerializedName("cod_fee")
        val codFee: Long? = null,
        @SerializedName("is_fragile")
        val isFragile: Boolean? = null,
        @SerializedName("is_dfod")
        val isDfod: Boolean? = null,
        @SerializedName("shipment_category_id")
        val shipmentCategoryId: Int? = null,
    )
}
