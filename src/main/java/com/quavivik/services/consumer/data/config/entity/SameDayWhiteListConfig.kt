/*
 * Gson-parsed same-day whitelist: a nullable active flag and a nullable list of integer user ids.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class SameDayWhiteListConfig(
    @SerializedName("is_whitelist_active")
    val isWhiteListActive: Boolean?,
    @SerializedName("whitelist_users")
    val whiteListUsers: List<Int>?
)
