/*
 * Gson writes this mail message and its device details under the keys named by each
 * SerializedName.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName

/**
 * The properties are private with no getters, so Gson reads them reflectively; only customerName
 * may be null.
 */
class SendMessageMailRequest(
    @SerializedName("title")
    private val title: String,
    @SerializedName("content")
    private val content: String,
    @SerializedName("email")
    private val email: String,
    @SerializedName("os")
    private val os: String,
    @SerializedName("device_name")
    private val deviceName: String,
    @SerializedName("app_version")
    private val appVersion: String,
    @SerializedName("customer_name")
    private val customerName: String?
)
