/*
 * Sends one Boolean under referral_code_deferred; the JSON key comes from the annotation, not from
 * the property name.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName

data class ReferralCodeDeferRequest(

    @SerializedName("referral_code_deferred")
    val referralCodeDeffer: Boolean
)
