/*
 * Builds a PickupBoosterBadgeInfo by copying icon, title and deeplink from its config.
 */
package app.config.mapper

import app.base.Mapper
import app.content.PickupBoosterBadgeInfo
import com.quavivik.services.consumer.data.config.entity.PickupBoosterBadgeInfoConfig

/**
 * Copies the PickupBoosterBadgeInfo config field by field.
 */
class PickupBoosterBadgeInfoMapper : Mapper<PickupBoosterBadgeInfoConfig, PickupBoosterBadgeInfo>() {

    override fun map(item: PickupBoosterBadgeInfoConfig): PickupBoosterBadgeInfo {
        // No field is validated, so whatever deeplink the config holds, including none, is what
        // the result holds.
        return PickupBoosterBadgeInfo(
            icon = item.icon,
            title = item.title,
            deeplink = item.deeplink
        )
    }
}
