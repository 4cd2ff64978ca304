/*
 * Holds the Jumbo pack and hub-to-hub feature switches from JSON, plus two string settings for its
 * tariff check and shipment creation.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class JumboPackConfig(
    @SerializedName("is_jumbopack_active")
    val isJumboPackActive: Boolean,
    @SerializedName("is_hubtohub_active")
    val isHubToHubActive: Boolean,
    @SerializedName("jumbo_check_tariff")
    val jumboCheckTariff: String,
    @SerializedName("jumbo_create_shipment")
    val jumboCreateShiment: String
)
