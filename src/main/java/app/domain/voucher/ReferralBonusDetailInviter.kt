/*
 * Wraps inviter-side bonus entries, using the same element type as the invitee wrapper.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.shipment.entity.ReferralBonusDetailList

data class ReferralBonusDetailInviter(
        val referralBonusDetailInviterItem: List<ReferralBonusDetailList>
)
