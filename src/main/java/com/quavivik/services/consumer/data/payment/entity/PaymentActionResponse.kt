/*
 * Describes a payment action by name, method and url, each nullable and read from the key of the
 * same name.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName

data class PaymentActionResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("method")
    val method: String?,
    @SerializedName("url")
    val url: String?
)
