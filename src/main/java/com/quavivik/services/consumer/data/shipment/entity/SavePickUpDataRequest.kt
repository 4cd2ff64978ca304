/*
 * Request body that saves a pickup's packages and receiver addresses in one call, serialized by
 * Gson as two JSON arrays. Both lists default to empty, so either can be left out at construction
 * and is then sent as an empty array rather than null.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class SavePickUpDataRequest(
    @SerializedName("customer_packages")
    val listPackage: List<SavePackageDataRequest> = listOf(),
    @SerializedName("receiver_addresses")
    val listReceiver: List<SaveReceiverDataRequest> = listOf()
) {

    /**
     * Only id may be null; every other field is required and stays mutable after construction.
     */
    data class SaveReceiverDataRequest(
        @SerializedName("receiver_address_id")
        val id: Long?,
        @SerializedName("name")
        var name: String,
        @SerializedName("phone")
        var phone: String,
        @SerializedName("route_id")
        var routeId: Long,
        @SerializedName("address")
        var address: String,
        @SerializedName("phone_code_id")
        var phoneCodeId: Long,
        @SerializedName("label")
        var receiverLabel: String
    )

    /**
     * Immutable package entry where only id may be null; weight and dimensions are plain Doubles
     * with no unit fixed here.
     */
    data class SavePackageDataRequest(
        @SerializedName("customer_package_id")
        val id: Long?,
        @SerializedName("number_of_package")
        val quantity: Int,
        @SerializedName("total_weight")
        val weight: Double,
        @SerializedName("dimension_width")
        val width: Double,
        @SerializedName("dimension_height")
        val height: Double,
        @SerializedName("dimension_length")
        val length: Double,
        @SerializedName("shipment_category_id")
        val categoryId: Long,
        @SerializedName("label_name")
        val label: String,
        @SerializedName("other_commodities")
        val otherCommodities: String,
        @SerializedName("good_values")
        val goodValue: Double,
        @SerializedName("is_fragile")
        val isFragile: Boolean
    )
}
