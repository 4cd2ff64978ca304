/*
 * Holds referral content made of a benefit header and detail, a referral code, share text and a
 * list of terms, all nullable.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName

data class ReferralDetailResponse(

    @SerializedName("benefit_detail")
    val benefitDetail: String?,

    @SerializedName("referral_code")
    val referralCode: String?,

    @SerializedName("benefit_header")
    val benefitHeader: String?,

    @SerializedName("term_condition")
    val termCondition: List<String>?,

    @SerializedName("share_wording")
    val shareWording: String?
)
