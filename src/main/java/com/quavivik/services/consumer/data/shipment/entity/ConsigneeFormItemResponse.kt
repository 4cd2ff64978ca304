/*
 * Holds one consignee form as Gson decodes it from JSON, with each property bound to a snake_case
 * key by its SerializedName annotation. The shipment category arrives as a nested object typed
 * ShipmentCategoryResponse.ShipmentCategoryItems, while the dimensions and coordinates arrive as
 * separate numbers.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property except isDfod is nullable, so an absent or null key reaches callers as null and
 * must be checked before use. isDfod is a plain Boolean, so Kotlin callers read it without a null
 * check.
 */
data class ConsigneeFormItemResponse(
    @SerializedName("consignee_form_id") val consigneeFormId: Long?,
    @SerializedName("shipment_category") val shipmentCategory: ShipmentCategoryResponse.ShipmentCategoryItems?,
    @SerializedName("sender_name") val senderName: String?,
    @SerializedName("sender_phone_number") val senderPhoneNumber: String?,
    @SerializedName("goods_value") val goodsValue: Long?,
    @SerializedName("pieces") val pieces: Int?,
    @SerializedName("gross_weight") val grossWeight: Double?,
    @SerializedName("dimension_width") val dimensionWidth: Double?,
    @SerializedName("dimension_height") val dimensionHeight: Double?,
    @SerializedName("dimension_length") val dimensionLength: Double?,
    @SerializedName("origin") val origin: String?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("is_cod") val isCod: Boolean?,
    @SerializedName("form_identifier") val formIdentifier: String?,
    @SerializedName("is_fragile") val isFragile: Boolean?,
    @SerializedName("form_link") val formLink: String?,
    @SerializedName("sender_address") val senderAddress: String?,
    @SerializedName("reference_point") val referencePoint: String?,
    @SerializedName("is_dfod") val isDfod: Boolean
)
