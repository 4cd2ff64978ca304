/*
 * Slimmer receiver body than the same-named class nested in SavePickUpDataRequest, lacking id,
 * phone code and label.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class SaveReceiverDataRequest(
    @SerializedName("name")
    var name: String,
    @SerializedName("phone")
    var phone: String,
    @SerializedName("route_id")
    var routeId: Long,
    @SerializedName("address")
    var address: String
)
