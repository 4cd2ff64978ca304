/*
 * Wraps inviter-side monthly bonus details, using the same element type as the invitee monthly
 * wrapper.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.shipment.entity.ReferralBonusDetailMonthly

data class ReferralBonusDetailInviterMonthly(
        val data: List<ReferralBonusDetailMonthly>
)
