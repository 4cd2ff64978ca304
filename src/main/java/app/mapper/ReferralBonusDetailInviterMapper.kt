/*
 * Wraps an inviter's referral-bonus entries in a ReferralBonusDetailInviter, converting the list
 * with the item mapper's mapList.
 */
package app.mapper

import app.base.Mapper
import app.domain.voucher.ReferralBonusDetailInviter
import com.quavivik.services.consumer.data.shipment.entity.ReferralBonusDetailInviterResponse

class ReferralBonusDetailInviterMapper(
	val referralBonusDetailInviterItemMapper: ReferralBonusDetailInviterItemMapper
) : Mapper<ReferralBonusDetailInviterResponse, ReferralBonusDetailInviter>() {

	override fun map(item: ReferralBonusDetailInviterResponse): ReferralBonusDetailInviter = item.run {
		// No field is required here. A null data list becomes an empty list instead of throwing.
		ReferralBonusDetailInviter(
			referralBonusDetailInviterItem = data?.run {
				referralBonusDetailInviterItemMapper.mapList(this)
			}.orEmpty()
		)
	}

}
