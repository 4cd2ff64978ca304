/*
 * Maps one page of saved package templates together with its pagination block, both nullable. Gson
 * fills each entry by the JSON key in its annotation, so a Kotlin property can be renamed freely,
 * but changing an annotation string stops that field from being read.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.common.entity.GenericPaginationResponse
import com.quavivik.services.consumer.domain.tariff.TariffProductType

/**
 * A plain class rather than a data class, so it has no generated equals, copy or component
 * functions.
 */
class ListPackageDataResponse(
    @SerializedName("data")
    val data: List<PackageDataResponse>?,
    @SerializedName("pagination")
    val paginationResponse: GenericPaginationResponse?
) {
    /**
     * Several names differ from their keys, for example id comes from customer_package_detail_id,
     * quantity from number_of_package and goodValue from good_values. productType is read straight
     * into TariffProductType instead of a string. The last-used and timestamp fields stay raw
     * strings with no date parsing.
     */
    data class PackageDataResponse(
        @SerializedName("customer_package_detail_id")
        val id: Long?,
        @SerializedName("customer_id")
        val customerId: Long?,
        @SerializedName("shipment_category_id")
        val categoryId: Long?,
        @SerializedName("shipment_category_name")
        val categoryName: String?,
        @SerializedName("product_type")
        val productType: TariffProductType?,
        @SerializedName("label_name")
        val label: String?,
        @SerializedName("number_of_package")
        val quantity: Long?,
        @SerializedName("total_weight")
        val weight: Double?,
        @SerializedName("dimension_width")
        val width: Double?,
        @SerializedName("dimension_height")
        val height: Double?,
        @SerializedName("dimension_length")
        val length: Double?,
        @SerializedName("last_used")
        val lastUsed: String?,
        @SerializedName("created_at")
        val createdAt: String?,
        @SerializedName("updated_at")
        val updatedAt: String?,
        @SerializedName("other_commodities")
        val otherCommodities: String?,
        @SerializedName("good_values")
        val goodValue: Double?,
        @SerializedName("is_fragile")
        val isFragile: Boolean?
    )
}
