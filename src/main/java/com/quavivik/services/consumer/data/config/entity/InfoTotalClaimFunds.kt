/*
 * Maps a claim type to its list of description lines, read from JSON.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class InfoTotalClaimFunds(
    @SerializedName("claim_type")
    val claimType: String,
    @SerializedName("description")
    val description: List<String>
)
