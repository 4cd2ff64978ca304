/*
 * Gson model of a paged reorder history. The top level carries page, total_page and interval_day,
 * while data holds entries grouped under a date string, each with its own list of package details.
 * All properties are nullable, so callers must handle a missing page count or an empty group.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class ReorderResponse(
    @SerializedName("data")
    val data: List<ReorderItemResponse>?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("total_page")
    val totalPage: Int?,
    @SerializedName("interval_day")
    val intervalDay: Int?
) {

    /**
     * One date group. The date stays a raw string, and the JSON key "items" maps to
     * listReorderData.
     */
    data class ReorderItemResponse(
        @SerializedName("date")
        val date: String?,
        @SerializedName("items")
        val listReorderData: List<ReorderDetailResponse>?
    )

    /**
     * Details of one package, including nested sender and recipient objects. The recipient key
     * maps to receiver, and the dimension_* keys map to width, length and height. created_at is
     * kept as an unparsed string.
     */
    data class ReorderDetailResponse(
        @SerializedName("package_id")
        val packageId: String?,
        @SerializedName("recipient")
        val receiver: ReorderReceiverDetailResponse?,
        @SerializedName("sender")
        val sender: ReorderSenderDetailResponse?,
        @SerializedName("product_type")
        val productType: String?,
        @SerializedName("shipment_type")
        val shipmentType: String?,
        @SerializedName("status_id")
        val statusId: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("quantity")
        val quantity: Int?,
        @SerializedName("gross_weight")
        val grossWeight: Double?,
        @SerializedName("cod_value")
        val codValue: Double?,
        @SerializedName("dimension_width")
        val width: Double?,
        @SerializedName("dimension_length")
        val length: Double?,
        @SerializedName("dimension_height")
        val height: Double?,
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?,
        @SerializedName("price")
        val price: Double?,
        @SerializedName("commodity")
        val commodity: String?,
        @SerializedName("created_at")
        val createdAt: String?
    )
}
