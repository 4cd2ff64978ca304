/*
 * Carries the sender, package and flag fields that Gson serializes into snake_case JSON to create
 * a form link. Each property maps to one key through its SerializedName annotation.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * Only latitude, longitude and referencePoint are nullable, so a caller may leave just those out.
 * By default Gson omits null fields, so missing coordinates send no key at all.
 */
data class CreateFormLinkRequest(
    @SerializedName("shipment_category_id")
    val shipmentCategoryId: Long,
    @SerializedName("sender_name")
    val senderName: String,
    @SerializedName("sender_phone_number")
    val senderPhoneNumber: String,
    @SerializedName("sender_address")
    val senderAddress: String,
    @SerializedName("goods_value")
    val goodsValue: Double,
    @SerializedName("pieces")
    val pieces: Int,
    @SerializedName("gross_weight")
    val grossWeight: Double,
    @SerializedName("dimension_width")
    val dimensionWidth: Double,
    @SerializedName("dimension_height")
    val dimensionHeight: Double,
    @SerializedName("dimension_length")
    val dimensionLength: Double,
    @SerializedName("origin")
    val origin: String,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("is_cod")
    val isCod: Boolean,
    @SerializedName("is_fragile")
    val isFragile: Boolean,
    @SerializedName("reference_point")
    val referencePoint: String?,
    @SerializedName("is_dfod")
    val isDfod: Boolean,
)
