package app.config.mapper

import app.content.Subscription
import com.quavivik.services.consumer.data.config.entity.SubscriptionConfig
import app.base.Mapper

/**
 * Maps the shipping guarantee config, renaming some fields.
 */
class ActiveShippingGuaranteeMapper : Mapper<SubscriptionConfig.ActiveShippingGuaranteeConfig, Subscription.ActiveShippingGuarantee>() {
    override fun map(item: SubscriptionConfig.ActiveShippingGuaranteeConfig): Subscription.ActiveShippingGuarantee {
        // tncBanner becomes banner and subtitle becomes ctaTitle; the other fields keep their
        // names.
        return Subscription.ActiveShippingGuarantee(
            title = item.title,
            banner = item.tncBanner,
            ctaTitle = item.subtitle,
            tncTitle = item.tncTitle,
            tncContent = item.tncContent
        )
    }
}
