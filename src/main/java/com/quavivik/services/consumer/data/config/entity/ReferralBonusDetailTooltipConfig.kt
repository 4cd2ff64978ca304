/*
 * Holds mutable invitee and inviter wording strings parsed from JSON, each staying null when its
 * key is absent.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class ReferralBonusDetailTooltipConfig(
    @SerializedName("invitee_wording")
    var inviteeWording: String? = null,
    @SerializedName("inviter_wording")
    var inviterWording: String? = null
)
