/*
 * Wraps the invitee-side list of referral bonus detail entries.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.shipment.entity.ReferralBonusDetailList

data class ReferralBonusDetailInvitee(
        val referralBonusDetailInviteeItem: List<ReferralBonusDetailList>
)
