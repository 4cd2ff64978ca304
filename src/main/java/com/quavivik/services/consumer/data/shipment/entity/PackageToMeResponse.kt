/*
 * Holds one page of incoming packages: the pagination details and the list of package items,
 * either of which may be null.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.common.entity.GenericPaginationResponse

data class PackageToMeResponse(
    @SerializedName("pagination")
    val pagination: GenericPaginationResponse?,
    @SerializedName("data")
    val data: List<PackageToMeDataResponse>?,
)
