package app.config.mapper

import app.base.Mapper
import app.content.SubscriptionPosInfo
import com.quavivik.services.consumer.data.config.entity.SubscriptionPosInfoConfig

/**
 * Maps both subscription POS info sections item by item; a missing section becomes an empty list.
 */
internal class SubscriptionPosInfoMapper(
    private val subscriptionPosInfoItemMapper: SubscriptionPosInfoItemMapper
) : Mapper<SubscriptionPosInfoConfig, SubscriptionPosInfo>() {

    override fun map(item: SubscriptionPosInfoConfig): SubscriptionPosInfo {
        return SubscriptionPosInfo(
            benefits = subscriptionPosInfoItemMapper.mapList(item.benefits.orEmpty()),
            howToSubscribe = subscriptionPosInfoItemMapper.mapList(item.howToSubscribe.orEmpty())
        )
    }
}
