/*
 * Maps one feedback category item to a Category built from its id, name and remarks. All three
 * must be non-null, and every null one is named in a single MissingFieldsException thrown before
 * construction.
 */
package app.factory.secondary

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.master.entity.FeedbackCategoriesResponse.FeedbackCategoryItemResponse
import app.pickup4.Category
import app.base.Mapper

class FeedbackCategoryMapper :
    Mapper<FeedbackCategoryItemResponse, Category>() {
    override fun map(item: FeedbackCategoryItemResponse): Category {
        // 1. Check wajib
        val missingFields = mutableListOf<String>()
        item.categoryId ?: missingFields.add("categoryId")
        item.categoryName ?: missingFields.add("categoryName")
        item.categoryRemarks ?: missingFields.add("categoryRemarks")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // The arguments are positional, so their order must match the Category constructor's
        // parameters.
        return Category(
            item.categoryId!!,
            item.categoryName!!,
            item.categoryRemarks!!
        )
    }
}
