/*
 * Pairs Gson-parsed pagination details from "pagination" with a "data" list of package details;
 * either is null when absent.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.common.entity.GenericPaginationResponse

data class PackageResponse(
    @SerializedName("pagination")
    val paginationResponse: GenericPaginationResponse?,
    @SerializedName("data")
    val data: List<PackageDetailResponse>?
)
