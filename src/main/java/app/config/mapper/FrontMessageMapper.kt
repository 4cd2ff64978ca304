package app.config.mapper

import app.base.Mapper
import app.content.FlatRateMessage
import com.quavivik.services.consumer.data.config.entity.FlatRateMessageConfig

/**
 * Copies the front message of a flat rate config field by field.
 */
class FrontMessageMapper : Mapper<FlatRateMessageConfig.FrontMessageConfig, FlatRateMessage.FrontMessage>() {

    override fun map(item: FlatRateMessageConfig.FrontMessageConfig): FlatRateMessage.FrontMessage =
        FlatRateMessage.FrontMessage(
            icon = item.icon,
            message = item.message,
            messageCheckTariff = item.messageCheckTariff
        )
}
