/*
 * Smaller subset of MetaData's fields, namely device ID, IP address, OS version and app version,
 * serialized by Gson under the same keys.
 */
package com.quavivik.services.consumer.data.common.entity

import com.google.gson.annotations.SerializedName

data class SimpleMetadata(
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("ip_address")
    val ipAddress: String,
    @SerializedName("os_version")
    val osVersion: String,
    @SerializedName("app_version")
    val appVersion: String
)
