/*
 * Request body with a shipment_group_id and a package_ids list, either of which may be null.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName

data class GetEstimationPointRequest(
    @SerializedName("shipment_group_id")
    private val groupId: String?,
    @SerializedName("package_ids")
    private val packageId: List<String>?
)
