/*
 * Builds a WalkThroughItem by copying title and description from its config.
 */
package app.config.mapper

import app.base.Mapper
import app.content.WalkThroughItem
import com.quavivik.services.consumer.data.config.entity.WalkThroughItemConfig

/**
 * Copies the WalkThroughItem config field by field.
 */
class WalkThroughItemMapper : Mapper<WalkThroughItemConfig, WalkThroughItem>() {

    override fun map(item: WalkThroughItemConfig): WalkThroughItem {
        // Both values pass through with no check or default.
        return WalkThroughItem(
            title = item.title,
            description = item.description
        )
    }
}
