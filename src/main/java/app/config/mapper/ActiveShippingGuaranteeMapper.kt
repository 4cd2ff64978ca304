/*
 * Turns a shipping guarantee config into its content model, and is the only subscription section
 * mapper here that substitutes a value for a missing field.
 */
package app.config.mapper

import app.content.Subscription
import com.quavivik.services.consumer.data.config.entity.SubscriptionConfig
import app.base.Mapper

/**
 * Maps the shipping guarantee config field by field.
 */
class ActiveShippingGuaranteeMapper : Mapper<SubscriptionConfig.ActiveShippingGuaranteeConfig, Subscription.ActiveShippingGuarantee>() {
    override fun map(item: SubscriptionConfig.ActiveShippingGuaranteeConfig): Subscription.ActiveShippingGuarantee {
        // A null icon becomes an empty string through orEmpty, while title, subtitle and both
        // terms-and-conditions fields keep whatever the config holds.
        return Subscription.ActiveShippingGuarantee(
            icon = item.icon.orEmpty(),
            title = item.title,
            subtitle = item.subtitle,
            tncBanner = item.tncBanner,
            tncContent = item.tncContent
        )
    }
}
