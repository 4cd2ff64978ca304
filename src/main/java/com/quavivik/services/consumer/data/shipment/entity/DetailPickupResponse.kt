/*
 * Holds the JSON body of a shipment pickup detail as Gson parses it: recipient, route, package
 * size, insurance choice and each rate and price component. Nothing is computed or checked here,
 * since every value arrives exactly as the server sends it. Any key missing from the JSON leaves
 * its property null, so callers must handle null for each field.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.domain.tariff.TariffProductType

/**
 * Kotlin names differ from the JSON keys in places. Renaming a property is harmless, but changing
 * a SerializedName string breaks parsing. good_values fills goodsValue, and shipment_category_name
 * fills commodityName, while shipment_category_id goes into shipmentCategoryId.
 */
data class DetailPickupResponse(
    @SerializedName("shipment_id")
    val shipmentId: String?,
    @SerializedName("recipient_name")
    val recipientName: String?,
    @SerializedName("recipient_phone_number")
    val recipientPhoneNumber: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("destination")
    val destination: String?,
    @SerializedName("pieces")
    val pieces: Int?,
    @SerializedName("gross_weight")
    val grossWeight: Double?,
    @SerializedName("product_type")
    val productType: TariffProductType?,
    @SerializedName("is_insurance")
    val isInsurance: Boolean?,
    @SerializedName("good_values")
    val goodsValue: Double?,
    @SerializedName("estimate_price")
    val estimatePrice: Double?,
    @SerializedName("shipment_category_id")
    val shipmentCategoryId: Long?,
    @SerializedName("commodity_surcharge_rate")
    val commoditySurchargeRate: Double?,
    @SerializedName("heavy_weight_surcharge_rate")
    val heavyWeightSurchargeRate: Double?,
    @SerializedName("wood_packing_rate")
    val woodPackingRate: Double?,
    @SerializedName("publish_rate")
    val publishRate: Double?,
    @SerializedName("forward_rate")
    val forwardRate: Double?,
    @SerializedName("shipping_surcharge_rate")
    val shippingSurchargeRate: Double?,
    @SerializedName("insurance_rate")
    val insuranceRate: Double?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("price_base")
    val priceBase: Double?,
    @SerializedName("shipping_fee")
    val shippingFee: Double?,
    @SerializedName("origin")
    val origin: String?,
    @SerializedName("other_commodities")
    val otherCommodities: String?,
    @SerializedName("shipment_category_name")
    val commodityName: String?
)
