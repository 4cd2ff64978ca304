/*
 * Carries one pending redemption record; only expiredInSeconds is var, so only it can change after
 * construction.
 */
package app.domain.voucher

import java.util.Date

data class RedeemVoucherPending(
    val createdAt: Date,
    val delta: Double,
    var expiredInSeconds: Long,
    val identifierId: String,
    val loyaltyPointHistoryId: Long,
    val pointStatusId: String,
    val pointTypeId: String
)
