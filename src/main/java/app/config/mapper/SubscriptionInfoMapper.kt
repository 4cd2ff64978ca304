/*
 * Copies icon, title, subtitle and deeplink from the subscription info config into a
 * SubscriptionInfo with no checks. The class takes no constructor parameters and holds no state.
 */
package app.config.mapper

import app.content.Subscription.SubscriptionInfo
import com.quavivik.services.consumer.data.config.entity.SubscriptionConfig.SubscriptionInfoConfig
import app.base.Mapper

class SubscriptionInfoMapper() :
    Mapper<SubscriptionInfoConfig, SubscriptionInfo>() {
    override fun map(
        item: SubscriptionInfoConfig
    ): SubscriptionInfo = SubscriptionInfo(
        icon = item.icon,
        title = item.title,
        subtitle = item.subtitle,
        deeplink = item.deeplink
    )
}
