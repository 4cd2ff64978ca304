/*
 * Builds a ProductType from a ProductTypeConfig by passing all thirty config fields to same-named
 * constructor parameters, covering texts, colours, image and badge URLs, flags and tariff details.
 */
package app.config.mapper

import com.quavivik.services.consumer.data.config.entity.ProductTypeConfig
import com.quavivik.services.consumer.domain.config.entity.ProductType
import app.base.Mapper

/**
 * productType is passed through as is, with no valueOf lookup like the one in
 * DisabledProductTypeMapper, so no value of it can make this mapper throw.
 */
class ProductTypeMapper : Mapper<ProductTypeConfig, ProductType>() {
    /**
     * Nothing is null-checked or defaulted; a ProductType constructor parameter that has no
     * default value must be added to this call, or the file will not compile.
     */
    override fun map(item: ProductTypeConfig): ProductType {
        // The arguments are named, so their order does not matter.
        return ProductType(
            title = item.title,
            description = item.description,
            popupTitle = item.popupTitle,
            popupDescription = item.popupDescription,
            popupImageUrl = item.popupImageUrl,
            imageUrl = item.imageUrl,
            color = item.color,
            backgroundColor = item.backgroundColor,
            longSkImageUrl = item.longSkImageUrl,
            homeDescription = item.homeDescription,
            badgeUrl = item.badgeUrl,
            newBadgeUrl = item.newBadgeUrl,
            inactiveBadgeUrl = item.inactiveBadgeUrl,
            productType = item.productType,
            disable = item.disable,
            pickupUrl = item.pickupUrl,
            dropOffUrl = item.dropOffUrl,
            longImageUrl = item.longImageUrl,
            disabledLongImageUrl = item.disabledLongImageUrl,
            productShortMessage = item.productShortMessage,
            productLongMessage = item.productLongMessage,
            recommendBadge = item.recommendBadge,
            disabledRecommendBadge = item.disabledRecommendBadge,
            leftBadgeUrl = item.leftBadgeUrl,
            disabledLeftBadgeUrl = item.disabledLeftBadgeUrl,
            checkTariffInfo = item.checkTariffInfo,
            showOnListTariff = item.showOnListTariff,
            tariffDescription = item.tariffDescription,
            tariffImageUrl = item.tariffImageUrl,
            showNewBadge = item.showNewBadge
        )
    }
}
