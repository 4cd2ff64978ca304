package app.config.mapper

import com.quavivik.services.consumer.data.config.entity.ProductTypeConfig
import com.quavivik.services.consumer.domain.config.entity.ProductType
import app.base.Mapper

class ProductTypeMapper : Mapper<ProductTypeConfig, ProductType>() {
    /**
     * Copies every field across without checks; nothing here throws for a missing value.
     */
    override fun map(item: ProductTypeConfig): ProductType {
        // The arguments are named, so their order does not matter. Two names differ:
        // recommendBadge feeds recommendedDisabled, and disabledRecommendBadge feeds
        // recommendedOverlayDisabled. Keep that pairing when adding fields.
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
            recommendedDisabled = item.recommendBadge,
            recommendedOverlayDisabled = item.disabledRecommendBadge,
            leftBadgeUrl = item.leftBadgeUrl,
            disabledLeftBadgeUrl = item.disabledLeftBadgeUrl,
            checkTariffInfo = item.checkTariffInfo,
            originalTitle = item.originalTitle,
            tariffDescription = item.tariffDescription,
            tariffImageUrl = item.tariffImageUrl,
            showNewBadge = item.showNewBadge
        )
    }
}
