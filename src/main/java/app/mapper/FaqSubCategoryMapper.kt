/*
 * Maps one FAQ subcategory response to FaqSubCategory, copying id, name and order and converting
 * each entry of data through the injected FaqItemMapper in list order.
 */
package app.mapper

import com.quavivik.services.consumer.data.faq.entity.FaqResponseSubCategory
import com.quavivik.services.consumer.domain.shipment.entity.FaqSubCategory
import app.base.Mapper

class FaqSubCategoryMapper(
    val faqItemMapper: FaqItemMapper
) :
    Mapper<FaqResponseSubCategory, FaqSubCategory>() {
    override fun map(item: FaqResponseSubCategory): FaqSubCategory {
        return FaqSubCategory(
            id = item.id,
            subCategoryName = item.subCategoryName,
            order = item.order,
            items = item.data.map(faqItemMapper::map)
        )
    }
}
