/*
 * Gson-mapped record pairing a shipment category's id and name, read from the shipment_category
 * keys, with a commodity name.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class CommoditySuggestionConfig(
    @SerializedName("shipment_category_id")
    val id: Int,
    @SerializedName("shipment_category_name")
    val name: String,
    @SerializedName("commodity_name")
    val commodityName: String
)
