/*
 * Request body that sends a single agent_id, which Gson reads from the private property.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName

data class DeleteFavoritePostRequest(
    @SerializedName("agent_id")
    private val agentId: Long
)
