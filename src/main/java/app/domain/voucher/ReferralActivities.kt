/*
 * Pairs the total invitee count with their total transaction count.
 */
package app.domain.voucher

data class ReferralActivities(
        val totalInvitee: Int,
        val totalInviteeTransaction: Int
)
