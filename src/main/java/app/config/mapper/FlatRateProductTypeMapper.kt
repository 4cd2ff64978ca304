/*
 * Maps a flat-rate product type config, keeping its icon and converting its list of price entries
 * one by one with the injected price mapper.
 */
package app.config.mapper

import app.content.FlatRateMessage
import com.quavivik.services.consumer.data.config.entity.FlatRateMessageConfig
import app.base.Mapper

class FlatRateProductTypeMapper(
    private val flatRatePriceMapper: FlatRatePriceMapper
) : Mapper<FlatRateMessageConfig.FlatRateProductTypeConfig, FlatRateMessage.FlatRateProductType>() {

    override fun map(item: FlatRateMessageConfig.FlatRateProductTypeConfig): FlatRateMessage.FlatRateProductType {
        return FlatRateMessage.FlatRateProductType(
            productTypeIcon = item.productTypeIcon,
            productTypePrice = item.productTypePrice.map {
                flatRatePriceMapper.map(it)
            }
        )
    }
}
