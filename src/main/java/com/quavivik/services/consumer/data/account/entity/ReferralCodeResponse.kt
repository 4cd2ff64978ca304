/*
 * Holds a single nullable string read from the code key.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName

data class ReferralCodeResponse(

    @SerializedName("code")
    val code: String?
)
