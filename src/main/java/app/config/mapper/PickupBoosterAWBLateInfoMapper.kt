/*
 * Builds a PickupBoosterAWBLateInfo by copying background, the two button fields, subtitle and
 * title from its config.
 */
package app.config.mapper

import app.base.Mapper
import app.content.PickupBoosterAWBLateInfo
import com.quavivik.services.consumer.data.config.entity.PickupBoosterAWBLateInfoConfig

/**
 * Copies the PickupBoosterAWBLateInfo config field by field.
 */
class PickupBoosterAWBLateInfoMapper : Mapper<PickupBoosterAWBLateInfoConfig, PickupBoosterAWBLateInfo>() {

    override fun map(item: PickupBoosterAWBLateInfoConfig): PickupBoosterAWBLateInfo {
        // Fields are copied one to one with no checks. Argument names, not their order, tie each
        // config field to its target.
        return PickupBoosterAWBLateInfo(
            background = item.background,
            buttonDirectPage = item.buttonDirectPage,
            buttonText = item.buttonText,
            subtitle = item.subtitle,
            title = item.title
        )
    }
}
