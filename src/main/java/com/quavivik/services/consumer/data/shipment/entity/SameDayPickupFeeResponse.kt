/*
 * Gson-mapped response for a same-day pickup fee lookup: a product type plus one nested Fee, with
 * every field nullable, so callers must null-check each value.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class SameDayPickupFeeResponse(
    @SerializedName("product_type")
    var productType: String?,
    @SerializedName("current")
    var currentFee: Fee?
) {

    data class Fee(
        @SerializedName("minimum_package")
        var minPackage: Int?,
        @SerializedName("pickup_fee")
        var pickupFee: Double?,
        @SerializedName("pickup_fee_discount")
        var pickupFeeDiscount: Double?,
        @SerializedName("label")
        var label: String?
    )
}
