/*
 * Wraps a data array of e-wallet entries, each holding a balance, an activation flag, a logo and a
 * method name. Every field is nullable, so callers must handle missing values.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName

data class EWalletsResponse(
    @SerializedName("data")
    val data: List<EWalletsItemData>?
) {
    data class EWalletsItemData(
        @SerializedName("balance")
        val balance: Double?,
        @SerializedName("is_activated")
        val isActivated: Boolean?,
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("method")
        val method: String?
    )
}
