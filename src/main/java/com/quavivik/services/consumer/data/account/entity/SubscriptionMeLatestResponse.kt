/*
 * Pairs the program details with the customer's own subscription period, each under its own key;
 * either is null when absent.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SubscriptionMeLatestResponse(
    @SerializedName("subscription")
    val subscriptionResponse: SubscriptionActiveResponse?,
    @SerializedName("customer_subscription")
    val customerSubscriptionResponse: CustomerSubscriptionResponse?
) {
    /**
     * Unlike the string dates in SubscriptionActiveResponse, these are parsed to Date by Gson.
     */
    data class CustomerSubscriptionResponse(
        @SerializedName("start_date")
        val startDate: Date?,
        @SerializedName("end_date")
        val endDate: Date?,
        @SerializedName("is_auto_renewal")
        val isAutoRenewal: Boolean?,
        @SerializedName("duration_left")
        val durationLeft: Int?
    )
}
