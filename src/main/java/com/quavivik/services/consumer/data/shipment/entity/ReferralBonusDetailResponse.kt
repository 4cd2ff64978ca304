/*
 * Gson model wrapping one referral bonus detail under "data": an earned bonus, a potential bonus
 * and a purpose text, each null when its key is missing.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class ReferralBonusDetailResponse(
    @SerializedName("data")
    val data: ReferralBonusDetailItemResponse?
) {
    data class ReferralBonusDetailItemResponse(
        @SerializedName("bonus")
        val bonus: Double?,
        @SerializedName("potential_bonus")
        val potentialBonus: Double?,
        @SerializedName("bonus_purpose")
        val bonusPurpose: String?
    )
}
