/*
 * Copies a flat-rate price config into its content model, carrying the label and price over
 * unchanged with no parsing or validation.
 */
package app.config.mapper

import app.content.FlatRateMessage
import com.quavivik.services.consumer.data.config.entity.FlatRateMessageConfig
import app.base.Mapper

class FlatRatePriceMapper : Mapper<FlatRateMessageConfig.FlatRatePriceConfig, FlatRateMessage.FlatRatePrice>() {

    override fun map(item: FlatRateMessageConfig.FlatRatePriceConfig): FlatRateMessage.FlatRatePrice {
        // The price is copied in whatever form the config holds it; no formatting or conversion
        // happens here.
        return FlatRateMessage.FlatRatePrice(
            label = item.label,
            price = item.price
        )
    }
}
