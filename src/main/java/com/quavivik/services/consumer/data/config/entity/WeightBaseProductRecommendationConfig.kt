/*
 * Gson-mapped on/off flag with a list of weight and product type entries, each entry held by the
 * nested class with both values nullable.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class WeightBaseProductRecommendationConfig(
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("data")
    val data: List<WeightBaseProductConfig>?
) {
    data class WeightBaseProductConfig(
        @SerializedName("weight")
        val weight: Int?,
        @SerializedName("product_type")
        val productType: String?
    )
}
