/*
 * Converts a PromoInfoTrackingPageConfig into a PromoInfoCard, passing theme, promoInfo and
 * deeplinkUrl straight to the same-named parameters without checks or defaults.
 */
package app.config.mapper

import app.content.PromoInfoCard
import com.quavivik.services.consumer.data.config.entity.PromoInfoTrackingPageConfig
import app.base.Mapper

class PromoInfoTrackingPageMapper :
    Mapper<PromoInfoTrackingPageConfig, PromoInfoCard>() {
    override fun map(item: PromoInfoTrackingPageConfig): PromoInfoCard {
        return PromoInfoCard(
            theme = item.theme,
            promoInfo = item.promoInfo,
            deeplinkUrl = item.deeplinkUrl
        )
    }
}
