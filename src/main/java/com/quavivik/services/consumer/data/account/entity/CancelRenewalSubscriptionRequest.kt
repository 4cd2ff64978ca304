/*
 * Request body carrying only the auto-renewal flag, written by Gson as is_auto_renewal.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName

/**
 * The property is private; Gson still reads it by reflection when serializing.
 */
data class CancelRenewalSubscriptionRequest constructor(
    @SerializedName("is_auto_renewal") private val isAutoRenewal: Boolean
)
