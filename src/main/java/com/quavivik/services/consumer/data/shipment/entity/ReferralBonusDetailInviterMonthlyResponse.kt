/*
 * Models a paginated list of inviter bonus entries, one per package, using the same pagination
 * block as the invitee monthly reply.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.common.entity.GenericPaginationResponse

data class ReferralBonusDetailInviterMonthlyResponse(
    @SerializedName("data") val data: List<ReferralBonusDetailInviterMonthlyItemResponse>?,
    @SerializedName("pagination") val pagination: GenericPaginationResponse?
) {

    data class ReferralBonusDetailInviterMonthlyItemResponse(
        @SerializedName("package_id") val packageId: String?,
        @SerializedName("created_at") val createdAt: String?,
        @SerializedName("bonus_status") val bonusStatus: String?,
        @SerializedName("amount") val amount: Double?,
        @SerializedName("disburse_to") val disburseTo: String?,
        @SerializedName("percentage") val percentage: Double?,
        @SerializedName("shipping_fee") val shippingFee: Double?
    )
}
