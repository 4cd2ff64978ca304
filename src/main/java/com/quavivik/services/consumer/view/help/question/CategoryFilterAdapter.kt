package com.quavivik.services.consumer.view.help.question

import app.ui4.ItemAdapter
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.FaqCategory
import app.ui.binding.CategoryNameBinding

/**
 * Copies the given categories into a mutable list, so later item updates never touch the caller's
 * list.
 */
class CategoryFilterAdapter constructor(
    categories: List<FaqCategory>,
    onCategoryFilterClicked: (FaqCategory, Int) -> Unit,
) : ItemAdapter<FaqCategory>(
    adapterItem = categories.toMutableList(),
    layout = R.layout.category_filter_row,
    onItemClicked = onCategoryFilterClicked
) {

    var selectedCategory: FaqCategory? = null

    init {
        setViewConfigurator { item, view ->
            CategoryNameBinding.bind(view).apply {
                tvCategoryName.text = item.categoryName
            }
        }
    }
}
