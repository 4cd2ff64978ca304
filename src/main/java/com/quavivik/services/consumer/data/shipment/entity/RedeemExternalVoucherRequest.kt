/*
 * Describes a voucher redemption request whose JSON fields are mapped by @SerializedName, while
 * Parcelize lets the same object travel through an Android Bundle.
 */
package com.quavivik.services.consumer.data.shipment.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Callers must pass order number, amount and transaction id, while expiry, status, pin, otp and
 * otp_id default to null and can be omitted.
 */
@Parcelize
data class RedeemExternalVoucherRequest(
    @SerializedName("order_no")
    val orderNo: String?,

    @SerializedName("amount")
    val amount: Double?,

    @SerializedName("transaction_id")
    val transactionId: String?,

    @SerializedName("expired_at")
    val expiredAt: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("pin")
    val pin: String? = null,

    @SerializedName("otp")
    val otp: String? = null,

    @SerializedName("otp_id")
    val otpId: String? = null
) : Parcelable
