/*
 * Holds a product recommendation that Gson fills by reflection from product_type and wording, with
 * no constructor arguments, so both fields stay lateinit until parsing sets them.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.domain.tariff.TariffProductType

class ProductRecommendationInfo {
    @SerializedName("product_type")
    private lateinit var productTypeName: String
    /**
     * Resolved on every read through valueOf, which throws IllegalArgumentException when the
     * stored name matches no TariffProductType constant.
     */
    val productType: TariffProductType
        get() = TariffProductType.valueOf(productTypeName)
    @SerializedName("wording")
    lateinit var wording: String
        private set

    /**
     * Compares the raw stored name rather than the enum, so equality never triggers the valueOf
     * lookup.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductRecommendationInfo) return false

        if (productTypeName != other.productTypeName) return false
        if (wording != other.wording) return false

        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = productTypeName.hashCode()
        result = 31 * result + wording.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductRecommendationInfo(productType=$productTypeName, wording=$wording)"
    }
}
