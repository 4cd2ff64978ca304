/*
 * Copies the icon, title and deeplink of a priority shipping badge config straight into the
 * subscription content model, without checks or defaults.
 */
package app.config.mapper

import app.content.Subscription
import com.quavivik.services.consumer.data.config.entity.SubscriptionConfig
import app.base.Mapper

class ActiveShippingPriorityBadgeMapper : Mapper<SubscriptionConfig.ActiveShippingPriorityBadgeConfig, Subscription.ActiveShippingPriorityBadge>() {
    override fun map(item: SubscriptionConfig.ActiveShippingPriorityBadgeConfig): Subscription.ActiveShippingPriorityBadge {
        // The deeplink is passed on unchanged, so any target it names is resolved by whoever reads
        // the badge.
        return Subscription.ActiveShippingPriorityBadge(
            icon = item.icon,
            title = item.title,
            deeplink = item.deeplink
        )
    }
}
