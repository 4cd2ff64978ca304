/*
 * Copies a FAQ response item field by field into the domain FaqItem with no validation, so this
 * mapper never throws MissingFieldsException.
 */
package app.mapper

import com.quavivik.services.consumer.data.faq.entity.FaqResponseItem
import com.quavivik.services.consumer.domain.shipment.entity.FaqItem
import app.base.Mapper

class FaqItemMapper : Mapper<FaqResponseItem, FaqItem>() {
    /**
     * Only categoryName and subCategoryName get a default: an empty string when null. Every other
     * value passes on unchanged.
     */
    override fun map(item: FaqResponseItem): FaqItem =
            FaqItem(
                    id = item.id,
                    answer = item.answer,
                    isDraft = item.isDraft,
                    order = item.order,
                    question = item.question,
                    updatedAt = item.updatedAt,
                    isStar = item.isStar,
                    starOrder = item.starOrder,
                    iconImage = item.iconImage,
                    categoryName = item.categoryName.orEmpty(),
                    subCategoryName = item.subCategoryName.orEmpty()
            )

}
