/*
 * Gson-mapped description of the device that MetaDataInterceptor builds for each request and sends
 * as Base64 JSON, with every field serialized under the snake_case key named in its
 * @SerializedName.
 */
package com.quavivik.services.consumer.data.common.entity

import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("is_root")
    val isRoot: Boolean,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("device_name")
    val deviceName: String,
    @SerializedName("os_version")
    val osVersion: String,
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("mac_address")
    val macAddress: String,
    @SerializedName("ip_address")
    val ipAddress: String,
    @SerializedName("timezone")
    val timezone: String
)
