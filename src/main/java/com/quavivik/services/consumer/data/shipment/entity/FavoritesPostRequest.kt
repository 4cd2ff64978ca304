/*
 * Pairs a required agent id with a binding code, written by Gson as agent_id and binding_code.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class FavoritesPostRequest(
    @SerializedName("agent_id")
    val agentId: Long,

    @SerializedName("binding_code")
    val bindingCode: String,
)
