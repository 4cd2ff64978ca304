/*
 * Copies the invitee and inviter wording from the tooltip config into a ReferralBonusDetailTooltip
 * unchanged, with no null checks or defaults.
 */
package app.config.mapper

import app.content.ReferralBonusDetailTooltip
import com.quavivik.services.consumer.data.config.entity.ReferralBonusDetailTooltipConfig
import app.base.Mapper

class ReferralBonusDetailTooltipMapper : Mapper<ReferralBonusDetailTooltipConfig, ReferralBonusDetailTooltip>() {

    override fun map(item: ReferralBonusDetailTooltipConfig): ReferralBonusDetailTooltip = ReferralBonusDetailTooltip(
        inviteeWording = item.inviteeWording,
        inviterWording = item.inviterWording
    )
}
