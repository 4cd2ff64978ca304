/*
 * Builds a HomepageEntryPromo by copying the six fields of its config unchanged.
 */
package app.config.mapper

import app.base.Mapper
import app.content.HomepageEntryPromo
import com.quavivik.services.consumer.data.config.entity.HomepageEntryPromoConfig

/**
 * Copies the HomepageEntryPromo config field by field.
 */
class HomepageEntryPromoMapper : Mapper<HomepageEntryPromoConfig, HomepageEntryPromo>() {

    override fun map(item: HomepageEntryPromoConfig): HomepageEntryPromo {
        // There is no missing-field check as in CodValueMapper, so a config decoded from an empty
        // object passes its unset fields straight through.
        return HomepageEntryPromo(
            isActive = item.isActive,
            promoTheme = item.promoTheme,
            icon = item.icon,
            title = item.title,
            description = item.description,
            deeplink = item.deeplink
        )
    }
}
