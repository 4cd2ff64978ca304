/*
 * Holds one loyalty-point history entry as a Parcelable value: point amount, status and type, plus
 * optional package, voucher, claim and multiplier details that callers must null-check.
 */
package com.quavivik.services.consumer.domain.balance.entity

import android.os.Parcelable
import com.quavivik.services.consumer.domain.claim.entity.ClaimDetail
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * expiredInSeconds is the only var, so it alone can change after construction, altering equals and
 * hashCode results.
 */
@Parcelize
data class ParcelPointDetail(
    val customerId: Long,

    val destination: String?,

    val loyaltyPointHistoryId: Long,

    val packageCreated: Date?,

    val packageId: String?,

    val point: Double,

    val pointCreated: Date,

    val pointStatusId: String,

    val recipientName: String?,

    val shipmentType: String,

    val totalPrice: Double?,

    val identifierId: String?,

    val claimType: String?,

    val pointTypeId: String?,

    val voucherCode: String?,

    var expiredInSeconds: Long?,

    val transactionId: String?,

    val voucherName: String?,

    val voucherPurpose: String?,

    val isGetExtraMultiplier: Boolean?,

    val extraMultiplier: Double?,

    val productTypeClaim: ClaimDetail.ProductTypeClaim?,

    val productType: String?,

    val programmaticPointName: String?
) : Parcelable
