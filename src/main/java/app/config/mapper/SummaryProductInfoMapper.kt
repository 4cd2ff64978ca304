/*
 * Builds a SummaryProductInfo by copying productType, the two colour fields, icon and info from
 * its config.
 */
package app.config.mapper

import app.base.Mapper
import app.content.SummaryProductInfo
import com.quavivik.services.consumer.data.config.entity.SummaryProductInfoConfig

/**
 * Copies the SummaryProductInfo config field by field.
 */
class SummaryProductInfoMapper : Mapper<SummaryProductInfoConfig, SummaryProductInfo>() {

    override fun map(item: SummaryProductInfoConfig): SummaryProductInfo {
        // No field is checked or converted; colour values stay in whatever form the config holds
        // them.
        return SummaryProductInfo(
            productType = item.productType,
            backgroundColor = item.backgroundColor,
            textColor = item.textColor,
            icon = item.icon,
            info = item.info
        )
    }
}
