/*
 * Copies an active free insurance config entry into the subscription content model, passing each
 * of its four display fields through as read, with no null checks or defaults.
 */
package app.config.mapper

import app.content.Subscription
import com.quavivik.services.consumer.data.config.entity.SubscriptionConfig
import app.base.Mapper

class ActiveFreeInsuranceMapper : Mapper<SubscriptionConfig.ActiveFreeInsurance, Subscription.ActiveFreeInsurance>() {

    override fun map(item: SubscriptionConfig.ActiveFreeInsurance): Subscription.ActiveFreeInsurance {
        // No field is checked or transformed here, so whatever the config holds for the
        // price-details icon reaches the content model as is.
        return Subscription.ActiveFreeInsurance(
            icon = item.icon,
            title = item.title,
            subtitle = item.subtitle,
            iconPriceDetails = item.iconPriceDetails,
        )
    }
}
