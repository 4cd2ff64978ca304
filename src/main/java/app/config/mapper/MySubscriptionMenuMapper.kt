/*
 * Copies a my-subscription menu config into the content model, passing its icon, title, subtitle
 * and active flag through as read.
 */
package app.config.mapper

import app.content.Subscription
import com.quavivik.services.consumer.data.config.entity.SubscriptionConfig
import app.base.Mapper

class MySubscriptionMenuMapper : Mapper<SubscriptionConfig.MySubscriptionMenu, Subscription.MySubscriptionMenu>() {
    override fun map(item: SubscriptionConfig.MySubscriptionMenu): Subscription.MySubscriptionMenu {
        // No defaults are applied, so the menu's visibility follows the config's isActive value
        // directly.
        return Subscription.MySubscriptionMenu(
            icon = item.icon,
            title = item.title,
            subtitle = item.subtitle,
            isActive = item.isActive,
        )
    }
}
