/*
 * Gson fills these classes from a JSON body. The outer object holds an optional "data" array, and
 * each element of that array becomes one nested item describing a single credit product: its
 * pricing and discount, whether it is active, and its identifiers.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

data class PPOBCreditProductResponse(
    @SerializedName("data")
    val data: List<PPOBCreditProductItemReponse>?
) {
    /**
     * Every property is nullable. A key that is absent from the JSON leaves its property null, so
     * callers must check each value before using it.
     */
    data class PPOBCreditProductItemReponse(
        @SerializedName("amount")
        val amount: Double?,
        @SerializedName("base_price")
        val basePrice: Double?,
        @SerializedName("discount_percentage")
        val discountPercentage: Double?,
        @SerializedName("discount_price")
        val discountPrice: Double?,
        @SerializedName("is_active")
        val isActive: Boolean?,
        @SerializedName("price")
        val price: Double?,
        @SerializedName("product_id")
        val productId: Long?,
        @SerializedName("product_name")
        val productName: String?,
        @SerializedName("provider_name")
        val providerName: String?,
        @SerializedName("sku")
        val sku: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("product_type_name")
        val productTypeName: String?
    )
}
