/*
 * Converts a SubscriptionConfig.PotentialShippingGuaranteePackageConfig into a
 * Subscription.PotentialShippingGuaranteePackage, taking isActive, icon, description and
 * deeplinkTnc as they are.
 */
package app.config.mapper

import app.content.Subscription
import com.quavivik.services.consumer.data.config.entity.SubscriptionConfig
import app.base.Mapper

class PotentialShippingGuaranteePackageMapper :
    Mapper<SubscriptionConfig.PotentialShippingGuaranteePackageConfig,
        Subscription.PotentialShippingGuaranteePackage>() {
    /**
     * No field is checked, defaulted or converted, so whatever the config holds reaches the result
     * unchanged.
     */
    override fun map(
        item: SubscriptionConfig.PotentialShippingGuaranteePackageConfig
    ): Subscription.PotentialShippingGuaranteePackage {
        // Every field keeps its name and value.
        return Subscription.PotentialShippingGuaranteePackage(
            isActive = item.isActive,
            icon = item.icon,
            description = item.description,
            deeplinkTnc = item.deeplinkTnc
        )
    }
}
