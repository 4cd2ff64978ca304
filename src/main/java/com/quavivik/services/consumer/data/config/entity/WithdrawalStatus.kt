/*
 * Gson-mapped withdrawal notice with a maintenance flag plus title and description text, all
 * nullable, so absent keys parse as null.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class WithdrawalStatus(
    @SerializedName("description")
    val description: String?,
    @SerializedName("is_maintenance")
    val isMaintenance: Boolean?,
    @SerializedName("title")
    val title: String?
)
