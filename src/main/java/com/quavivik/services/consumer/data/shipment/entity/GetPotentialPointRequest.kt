/*
 * Gson request body pairing product and shipment types with five rate values and a phone number;
 * every field is non-null with no default, so all eight must be supplied.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * shippingSurcharge, commoditySurcharge and heavyWeightSurcharge serialize under keys that end in
 * _rate.
 */
data class GetPotentialPointRequest(
    @SerializedName("product_type")
    val productType: String,
    @SerializedName("shipment_type")
    val shipmentType: String,
    @SerializedName("publish_rate")
    val publishRate: Double,
    @SerializedName("forward_rate")
    val forwardRate: Double,
    @SerializedName("shipping_surcharge_rate")
    val shippingSurcharge: Double,
    @SerializedName("commodity_surcharge_rate")
    val commoditySurcharge: Double,
    @SerializedName("heavy_weight_surcharge_rate")
    val heavyWeightSurcharge: Double,
    @SerializedName("phone_number")
    val phoneNumber: String,
)
