/*
 * Builds a BenefitSectionGuestShipment from its config by copying the title as is and passing the
 * banner list to the injected BenefitSectionBannerMapper's mapList, so any banner conversion rules
 * live in that mapper.
 */
package app.config.mapper

import app.content.BenefitSectionGuestShipment
import com.quavivik.services.consumer.data.config.entity.BenefitSectionGuestShipmentConfig
import app.base.Mapper

class BenefitSectionGuestShipmentConfigMapper(val benefitSectionGuestShipmentBannerMapper: BenefitSectionBannerMapper) : Mapper<BenefitSectionGuestShipmentConfig, BenefitSectionGuestShipment>() {

    override fun map(item: BenefitSectionGuestShipmentConfig): BenefitSectionGuestShipment = BenefitSectionGuestShipment(
        title = item.title,
        banner = benefitSectionGuestShipmentBannerMapper.mapList(item.banner)
    )
}
