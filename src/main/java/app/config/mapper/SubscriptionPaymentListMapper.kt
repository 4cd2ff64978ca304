/*
 * Copies the single icon field of a subscription payment list config into the content model,
 * without checks or defaults.
 */
package app.config.mapper

import app.content.Subscription
import com.quavivik.services.consumer.data.config.entity.SubscriptionConfig
import app.base.Mapper

class SubscriptionPaymentListMapper : Mapper<SubscriptionConfig.SubscriptionPaymentListConfig, Subscription.SubscriptionPaymentList>() {
    override fun map(item: SubscriptionConfig.SubscriptionPaymentListConfig): Subscription.SubscriptionPaymentList {
        // Only the icon is carried over, so the payment list content holds nothing else from the
        // config.
        return Subscription.SubscriptionPaymentList(
            icon = item.icon
        )
    }
}
