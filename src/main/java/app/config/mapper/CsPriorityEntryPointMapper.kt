/*
 * Copies a customer-service priority entry point config into the content model, carrying over its
 * display text, active flag and link unchanged.
 */
package app.config.mapper

import app.content.Subscription
import com.quavivik.services.consumer.data.config.entity.SubscriptionConfig
import app.base.Mapper

class CsPriorityEntryPointMapper : Mapper<SubscriptionConfig.CSPriorityEntryPointConfig, Subscription.CSPriorityEntryPoint>() {
    override fun map(item: SubscriptionConfig.CSPriorityEntryPointConfig): Subscription.CSPriorityEntryPoint {
        // The isActive flag and waLink pass straight through, so whether the entry point shows is
        // decided entirely by the config value.
        return Subscription.CSPriorityEntryPoint(
            icon = item.icon,
            title = item.title,
            subtitle = item.subtitle,
            isActive = item.isActive,
            waLink = item.waLink
        )
    }
}
