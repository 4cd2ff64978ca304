/*
 * Holds nullable wording for the invitee and the inviter in a referral bonus tooltip.
 */
package app.content

data class ReferralBonusDetailTooltip(
    val inviteeWording: String?,
    val inviterWording: String?
)
