/*
 * Gson maps the name, address and phone keys here; any absent key leaves its field null.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName

data class SimpleAccountResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("phone")
    val phone: String?
)
