/*
 * Holds the shipment details returned for a reorder. Gson maps snake_case JSON keys onto the
 * Kotlin properties through @SerializedName, and reads recipient, sender and commodity as nested
 * objects. Every property is nullable with a null default, so Kotlin generates a no-argument
 * constructor and any key missing from the JSON leaves its property null.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their keys, such as weight from gross_weight and length,
 * width and height from the dimension_ keys. Renaming a property leaves parsing unchanged, while
 * editing an annotation changes which key is read.
 */
data class ReorderDetailResponse(
    @SerializedName("recipient")
    val recipient: ReorderReceiverDetailResponse? = null,
    @SerializedName("sender")
    val sender: ReorderSenderDetailResponse? = null,
    @SerializedName("origin")
    val origin: String? = null,
    @SerializedName("is_valid_origin")
    val isValidOrigin: Boolean? = null,
    @SerializedName("destination")
    val destination: String? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("gross_weight")
    val weight: Double? = null,
    @SerializedName("dimension_length")
    val length: Double? = null,
    @SerializedName("dimension_width")
    val width: Double? = null,
    @SerializedName("dimension_height")
    val height: Double? = null,
    @SerializedName("commodity")
    val commodity: CommodityDetail? = null,
    @SerializedName("is_insurance")
    val isInsurance: Boolean? = null,
    @SerializedName("goods_value")
    val goodsValue: Double? = null,
    @SerializedName("cod_value")
    val codValue: Double? = null,
    @SerializedName("product_type")
    val productType: String? = null,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
    @SerializedName("is_dfod")
    val isDfod: Boolean? = null,
    @SerializedName("agent_dropoff_id")
    val agentDropOffId: Long? = null,
    @SerializedName("pickup_booster_amount")
    val pickupBoosterAmount: Int? = null,
) {
    /**
     * Parsed from the nested commodity object, where otherCommodityName is a field separate from
     * name.
     */
    data class CommodityDetail(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("other_commodity_name")
        val otherCommodityName: String? = null,
    )
}
