/*
 * Holds an edited consignee form as an immutable value that Gson can write as JSON, with each key
 * taken from the field's SerializedName annotation.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * Only the dropshipper name, dropshipper phone and reference point may be null; the shipping
 * estimate is a Double and insurance is a Boolean flag.
 */
data class EditConsigneeFormResponseRequest(
    @SerializedName("destination")
    val destination: String,

    @SerializedName("label")
    val label: String,

    @SerializedName("recipient_address")
    val recipientAddress: String,

    @SerializedName("recipient_name")
    val recipientName: String,

    @SerializedName("recipient_phone_number")
    val recipientPhoneNumber: String,

    @SerializedName("estimate_shipping_price")
    val estimateShippingPrice: Double,

    @SerializedName("product_type")
    val productType: String,

    @SerializedName("dropshipper_name")
    val dropshipperName: String?,

    @SerializedName("dropshipper_phone_number")
    val dropShipperPhoneNumber: String?,

    @SerializedName("is_insurance")
    val isInsurance: Boolean,

    @SerializedName("reference_point")
    val referencePoint: String?,
)
