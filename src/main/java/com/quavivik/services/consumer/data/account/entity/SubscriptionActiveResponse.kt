/*
 * Describes a subscription program as Gson parses it from JSON: identity, status, dates kept as
 * raw strings, prices, banner URLs, benefit flags and terms text, with nested types for the extra
 * benefits. Every field is nullable, so a missing key leaves null rather than failing the parse.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName

/**
 * startDate and endDate stay strings here, unlike the Date fields elsewhere in this package, so
 * callers must parse them themselves.
 */
data class SubscriptionActiveResponse(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("start_date")
    val startDate: String?,
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("discounted_price")
    val discountedPrice: Double?,
    @SerializedName("program_banner_url")
    val programBannerUrl: String?,
    @SerializedName("active_banner_url")
    val activeBannerUrl: String?,
    @SerializedName("benefit_flag")
    val benefitFlag: List<String>?,
    @SerializedName("extra_benefit")
    val extraBenefit: ExtraBenefit?,
    @SerializedName("tnc")
    val tnc: String?
) {
    /**
     * ExtraBenefit is also used by SubscriptionMeResponse and SubscriptionResponse, so changing
     * its keys alters how all three responses parse.
     */
    data class ExtraBenefit(
        @SerializedName("free_insurance")
        val freeInsurance: FreeInsurance?,
        @SerializedName("on_time_guarantee")
        val onTimeGuarantee: OnTimeGuarantee?
    ) {
        data class FreeInsurance(
            @SerializedName("active")
            val active: Boolean?,
            @SerializedName("max_price")
            val maxPrice: Double?
        )
        data class OnTimeGuarantee(
            @SerializedName("active")
            val active: Boolean?,
            @SerializedName("type")
            val type: String?,
            @SerializedName("value")
            val value: Double?,
            @SerializedName("disburse_option")
            val disburseOption: String?,
            @SerializedName("on_time_status")
            val onTimeStatus: String?
        )
    }
}
