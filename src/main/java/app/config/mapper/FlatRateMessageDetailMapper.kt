package app.config.mapper

import app.content.FlatRateMessage
import com.quavivik.services.consumer.data.config.entity.FlatRateMessageConfig
import app.base.Mapper

class FlatRateMessageDetailMapper(val flatRateProductTypeMapper: FlatRateProductTypeMapper) : Mapper<FlatRateMessageConfig.DetailMessageConfig, FlatRateMessage.DetailMessage>() {

    /**
     * Each configured product type is converted through the injected mapper's map, keeping
     * list order. Title and message are copied unchanged.
     */
    override fun map(item: FlatRateMessageConfig.DetailMessageConfig): FlatRateMessage.DetailMessage = FlatRateMessage.DetailMessage(
        title = item.title, message = item.message,
        productType = item.productType.map { checkedProductType ->
            flatRateProductTypeMapper.map(checkedProductType)
        }
    )
}
