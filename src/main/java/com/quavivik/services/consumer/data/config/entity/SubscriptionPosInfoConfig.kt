/*
 * Mutable Gson model with two optional item lists from the benefits and how_to_subscribe keys,
 * both null by default.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class SubscriptionPosInfoConfig(
    @SerializedName("benefits")
    var benefits: List<SubscriptionPosInfoItemConfig>? = null,
    @SerializedName("how_to_subscribe")
    var howToSubscribe: List<SubscriptionPosInfoItemConfig>? = null
)
