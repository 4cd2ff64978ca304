/*
 * Wraps the invitee-side list of monthly referral bonus details.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.shipment.entity.ReferralBonusDetailMonthly

data class ReferralBonusDetailInviteeMonthly(
        val data: List<ReferralBonusDetailMonthly>
)
