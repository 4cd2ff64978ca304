/*
 * Builds a PickupBoosterEntryPoint by copying its config's seven fields unchanged, including the
 * add and edit titles and subtitles.
 */
package app.config.mapper

import app.base.Mapper
import app.content.PickupBoosterEntryPoint
import com.quavivik.services.consumer.data.config.entity.PickupBoosterEntryPointConfig

/**
 * Copies the PickupBoosterEntryPoint config field by field.
 */
class PickupBoosterEntryPointMapper : Mapper<PickupBoosterEntryPointConfig, PickupBoosterEntryPoint>() {

    override fun map(item: PickupBoosterEntryPointConfig): PickupBoosterEntryPoint {
        // Named arguments tie each field to its target, so the order of parameters in the target
        // class does not affect the result.
        return PickupBoosterEntryPoint(
            titleAdd = item.titleAdd,
            subtitleAdd = item.subtitleAdd,
            titleEdit = item.titleEdit,
            subtitleEdit = item.subtitleEdit,
            buttonText = item.buttonText,
            background = item.background,
            variant = item.variant
        )
    }
}
