/*
 * Turns a BannerPromoCheckTariffConfig into a TitledImageLink by handing title, imageUrl and
 * deeplinkUrl straight to the same-named constructor parameters.
 */
package app.config.mapper

import app.content.TitledImageLink
import com.quavivik.services.consumer.data.config.entity.BannerPromoCheckTariffConfig
import app.base.Mapper

class BannerPromoCheckTariffMapper :
    Mapper<BannerPromoCheckTariffConfig, TitledImageLink>() {
    override fun map(item: BannerPromoCheckTariffConfig): TitledImageLink {
        // No null check or default is applied, so whatever the config holds reaches the result.
        return TitledImageLink(
            title = item.title,
            imageUrl = item.imageUrl,
            deeplinkUrl = item.deeplinkUrl
        )
    }
}
