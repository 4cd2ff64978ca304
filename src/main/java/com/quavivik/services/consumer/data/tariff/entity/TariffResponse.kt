/*
 * Describes a tariff lookup response as Gson-mapped data classes: an outer wrapper holds a list of
 * tariff items, and each item carries one quote's rates, surcharges, weights, prices, discounts,
 * COD values, flags and agent detail. Every property is nullable, so any key absent from the JSON
 * stays null and callers must handle null for each value.
 */
package com.quavivik.services.consumer.data.tariff.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.shipment.entity.NearestAgentResponse

/**
 * The item list is read from the JSON key "data". It is null when that key is missing or null, and
 * empty when the server sends an empty array.
 */
data class TariffResponse(
    @SerializedName("data")
    val tariffItems: List<TariffItemResponse>?
) {
    data class TariffItemResponse(
        @SerializedName("service_type")
        val serviceType: String?,

        @SerializedName("product")
        val product: String?,

        @SerializedName("forward_area")
        val forwardArea: String?,

        @SerializedName("is_cod_area")
        val isCodArea: Boolean?,

        @SerializedName("publish_rate")
        val publishRate: Double?,

        @SerializedName("forward_rate")
        val forwardRate: Double?,

        @SerializedName("shipping_surcharge_rate")
        val shippingSurcharge: Double?,

        @SerializedName("commodity_surcharge_rate")
        val commoditySurcharge: Double?,

        @SerializedName("heavy_weight_surcharge_rate")
        val heavyWeightSurcharge: Double?,

        @SerializedName("insurance_rate")
        val insuranceRate: Double?,

        @SerializedName("wood_packing_rate")
        val woodPackingRate: Double?,

        @SerializedName("chargeable_weight")
        val chargableWeight: Double?,

        @SerializedName("price")
        val price: Double?,

        @SerializedName("price_base")
        val priceBase: Double?,

        @SerializedName("estimated_arrival_in_days")
        val eta: String?,

        @SerializedName("total_estimated_price")
        val totalEstimatePrice: Double?,

        @SerializedName("upsize_discount_enabled")
        val upsizeDiscountEnabled: Boolean?,

        @SerializedName("membership_level")
        val membershipLevel: String?,

        @SerializedName("membership_discount_percentage")
        val membershipDiscountPercentage: Int?,

        @SerializedName("membership_discount")
        val membershipDiscount: Double?,

        @SerializedName("volume_weight")
        val volumeWeight: Double?,

        @SerializedName("gross_weight")
        val grossWeight: Double?,

        @SerializedName("cod_value")
        val codValue: Double?,

        @SerializedName("cod_fee")
        val codFee: Double?,

        @SerializedName("is_embargo")
        val isEmbargo: Boolean?,

        @SerializedName("is_intracity")
        val isFlatRate: Boolean?,

        @SerializedName("discount_percentage")
        val discount: String?,

        @SerializedName("detail_agent")
        val detailAgent: NearestAgentResponse.AgentResponse?
    )
}
