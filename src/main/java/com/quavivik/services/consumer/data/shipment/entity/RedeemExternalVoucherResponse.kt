/*
 * Holds one nullable id read from the JSON key loyalty_point_history_id.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class RedeemExternalVoucherResponse(
    @SerializedName("loyalty_point_history_id")
    var loyaltyPointHistoryId: Long?
)
