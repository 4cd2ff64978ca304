/*
 * Builds a SameDayPromotionBar by copying isActive, description, highlightedDesc and icon from its
 * config.
 */
package app.config.mapper

import app.base.Mapper
import app.content.SameDayPromotionBar
import com.quavivik.services.consumer.data.config.entity.SameDayPromotionBarConfig

/**
 * Copies the SameDayPromotionBar config field by field.
 */
class SameDayPromotionBarMapper : Mapper<SameDayPromotionBarConfig, SameDayPromotionBar>() {

    override fun map(item: SameDayPromotionBarConfig): SameDayPromotionBar {
        // Nothing is filtered on isActive here; the flag is only copied.
        return SameDayPromotionBar(
            isActive = item.isActive,
            description = item.description,
            highlightedDesc = item.highlightedDesc,
            icon = item.icon
        )
    }
}
