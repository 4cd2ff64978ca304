/*
 * Shows FaqCategory entries as rows of category_filter_row, and each row shows only the category's
 * name. The base ItemAdapter receives a mutable copy of the given list and the click callback,
 * which gets the tapped category and an Int.
 */
package com.quavivik.services.consumer.view.help.question

import app.ui4.ItemAdapter
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.FaqCategory
import app.ui.binding.CategoryNameBinding

class CategoryFilterAdapter constructor(
    categories: List<FaqCategory>,
    onCategoryFilterClicked: (FaqCategory, Int) -> Unit,
) : ItemAdapter<FaqCategory>(
    items = categories.toMutableList(),
    layoutRes = R.layout.category_filter_row,
    itemClickListener = onCategoryFilterClicked
) {

    var selectedCategory: FaqCategory? = null

    init {
        viewConfigurator = { item, view ->
            CategoryNameBinding.bind(view).apply {
                tvCategoryName.text = item.categoryName
            }
        }
    }
}
