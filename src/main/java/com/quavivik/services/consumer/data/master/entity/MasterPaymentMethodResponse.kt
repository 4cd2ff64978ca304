/*
 * Models a JSON object that sorts payment methods into three lists, keyed by category names, that
 * all share one item type.
 */
package com.quavivik.services.consumer.data.master.entity

import com.google.gson.annotations.SerializedName

/**
 * Keys such as "Bank Transfer" must match exactly, spaces and hyphen included; Gson skips any
 * other category in the reply, and an absent category leaves its list null.
 */
data class MasterPaymentMethodResponse(
    @SerializedName("E-Wallet")
    val eWallet: List<MasterPaymentMethodItemResponse>?,
    @SerializedName("Bank Transfer")
    val bankTransfer: List<MasterPaymentMethodItemResponse>?,
    @SerializedName("Balance")
    val balance: List<MasterPaymentMethodItemResponse>?
) {
    /**
     * balance is a Double, so a whole amount such as 5000 in the JSON still parses; isActivated is
     * null, not false, when the key is missing.
     */
    data class MasterPaymentMethodItemResponse(
        @SerializedName("method")
        val method: String?,
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("note")
        val note: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("is_activated")
        val isActivated: Boolean?,
        @SerializedName("balance")
        val balance: Double?
    )
}
