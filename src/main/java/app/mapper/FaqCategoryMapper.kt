/*
 * Builds a domain FaqCategory from a response category, copying the scalar fields as they are.
 * Each item goes through the injected FaqItemMapper and each subcategory goes through the injected
 * FaqSubCategoryMapper.
 */
package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.faq.entity.FaqResponseCategory
import com.quavivik.services.consumer.domain.shipment.entity.FaqCategory
import com.quavivik.services.consumer.domain.shipment.entity.FaqItem
import com.quavivik.services.consumer.domain.shipment.entity.FaqSubCategory
import java.util.ArrayList

class FaqCategoryMapper(
    private val faqItemMapper: FaqItemMapper,
    private val faqSubCategoryMapper: FaqSubCategoryMapper
) : Mapper<FaqResponseCategory, FaqCategory>() {
    override fun map(item: FaqResponseCategory): FaqCategory {
        // A null item list or subcategory list becomes a new empty ArrayList, so the result never
        // holds a null list there. The unnamed false argument fills the seventh constructor
        // parameter by position.
        return FaqCategory(
            categoryId = item.categoryId,
            categoryName = item.categoryName,
            data = item.data?.map(faqItemMapper::map) as ArrayList<FaqItem>? ?: ArrayList(),
            isActive = item.isActive,
            order = item.order,
            updatedAt = item.updatedAt,
            false,
            iconImage = item.iconImage,
            withSubCategory = item.withSubCategory,
            subCategoryList = item.subCategoryList?.map(faqSubCategoryMapper::map) as ArrayList<FaqSubCategory>? ?: ArrayList()
        )
    }
}
