/*
 * Models a paginated list of per-invitee bonus rows: data holds the rows, and pagination holds the
 * shared paging block from the common package.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.common.entity.GenericPaginationResponse

data class ReferralBonusDetailInviteeMonthlyResponse(
    @SerializedName("data") val data: List<ReferralBonusDetailInviteeMonthlyItemResponse>?,
    @SerializedName("pagination") val pagination: GenericPaginationResponse?
) {

    /**
     * Each row pairs an invitee name and bonus status with two Double values, and any of the four
     * may be null.
     */
    data class ReferralBonusDetailInviteeMonthlyItemResponse(
        @SerializedName("invitee_name") val inviteeName: String?,
        @SerializedName("total_package") val totalPackage: Double?,
        @SerializedName("bonus_status") val bonusStatus: String?,
        @SerializedName("amount") val amount: Double?
    )
}
