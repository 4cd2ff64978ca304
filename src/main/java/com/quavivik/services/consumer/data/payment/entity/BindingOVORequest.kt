/*
 * Request body carrying a phone number under the key phoneNo.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName

data class BindingOVORequest(
    @SerializedName("phoneNo")
    private val phoneNo: String
)
