package app.config.mapper

import app.content.BenefitSectionGuestShipment
import com.quavivik.services.consumer.data.config.entity.BenefitSectionGuestShipmentConfig
import app.base.Mapper

class BenefitSectionBannerMapper :
    Mapper<BenefitSectionGuestShipmentConfig.Banner, BenefitSectionGuestShipment.Banner>() {
    /**
     * Builds a Banner from a config Banner; imageUrl, deeplink and isGuest are copied without any
     * check.
     */
    override fun map(item: BenefitSectionGuestShipmentConfig.Banner): BenefitSectionGuestShipment.Banner {
        return BenefitSectionGuestShipment.Banner(
            imageUrl = item.imageUrl,
            deeplink = item.deeplink,
            isGuest = item.isGuest
        )
    }
}
