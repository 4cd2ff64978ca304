/*
 * Gson-mapped reply carrying a phone number and its wallet balance, both nullable.
 */
package com.quavivik.services.consumer.data.dana.entity

import com.google.gson.annotations.SerializedName

data class BalanceDanaResponse(

    @SerializedName("phone")
    var phone: String?,

    @SerializedName("balance")
    var balance: Double?
)
