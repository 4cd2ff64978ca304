/*
 * Holds referral highlight settings parsed by Gson from JSON keys; every field is nullable, so an
 * absent key reads as null.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class ReferralProgramHighlightConfig(
    @SerializedName("show")
    val show: Boolean?,
    @SerializedName("first_auto_show")
    val firstAutoShow: Boolean?,
    @SerializedName("highlights")
    val highlights: List<Highlight>?
) {
    data class Highlight(
        @SerializedName("url")
        val url: String?,
        @SerializedName("show_referral_code")
        val showReferralCode: Boolean?
    )
}
