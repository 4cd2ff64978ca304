/*
 * Presents a collapsible FAQ category dropdown: a header shows the current choice and a list card
 * below it holds the other categories. Tapping the header flips the expanded flag, recolors the
 * header text and animates the card and its arrow. Picking a row reports the choice through
 * callbackOnFilterClicked, collapses the card and refilters the stored full list so the pick is
 * left out.
 */
package com.quavivik.services.consumer.view.help.question

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.FaqCategory
import com.quavivik.services.consumer.view.common.extensions.toggleExpand
import app.ui.binding.CategoryFilterLayoutBinding

class CategoryFilterView : FrameLayout, ViewBindingProvider<CategoryFilterLayoutBinding> {

    /**
     * Assigned in inflateBinding, which the constructor calls before any other use of binding.
     */
    override lateinit var binding: CategoryFilterLayoutBinding

    private var expanded = false
    private var categories: List<FaqCategory> = mutableListOf()
    var selectedCategory: FaqCategory? = null
    var callbackOnFilterClicked: ((FaqCategory) -> Unit)? = null

    /**
     * Created on first access in the constructor. The Int from a row click is ignored, and only
     * the category is passed on.
     */
    private val categoryFilterAdapter: CategoryFilterAdapter by lazy {
        CategoryFilterAdapter(emptyList()) { category, _ ->
            onCategorySelected(category)
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding(LayoutInflater.from(context), this)

        // Set on filter clicked listener
        binding.llCategory.setOnClickListener {
            updateFilterTextColor()
            expanded.not().also { expanded = it }

            binding.mcvListCategory.toggleExpand(
                toggleImage = binding.ivFilter,
                duration = 150L,
                collapseRotation = 180f,
                expandRotation = 0f
            )
        }

        // Init adapter
        binding.rvCategory.apply {
            adapter = categoryFilterAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Set category list
        setCategoryList(mutableListOf())
    }

    /**
     * Inflates with attachToParent true so the layout becomes this FrameLayout's child, then
     * stores the result in the lateinit binding before returning it.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CategoryFilterLayoutBinding {
        val binding = CategoryFilterLayoutBinding.inflate(inflater, container, true)
        this.binding = binding
        return binding
    }

    private fun updateFilterTextColor() {
        if (expanded) {
            binding.tvCategorySelected.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.shades5))
        } else {
            binding.tvCategorySelected.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.shades3))
        }
    }

    /**
     * Sets the selection without invoking callbackOnFilterClicked or rebuilding the list, so the
     * dropdown keeps its current entries until setCategoryList runs again. notifyDataSetChanged
     * rebinds every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun showCategory(category: FaqCategory) {
        binding.tvCategorySelected.text = category.categoryName
        categoryFilterAdapter.selectedCategory = category
        selectedCategory = category
        categoryFilterAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onCategorySelected(category: FaqCategory) {
        updateFilterTextColor()
        expanded = false
        callbackOnFilterClicked?.invoke(
            category
        )
        binding.tvCategorySelected.text = category.categoryName

        // toggleExpand flips the card's state, so it is called only while the card is VISIBLE to
        // keep a pick from reopening a hidden list.
        if (binding.mcvListCategory.visibility == VISIBLE) {
            binding.mcvListCategory.toggleExpand(
                toggleImage = binding.ivFilter,
                duration = 150L,
                collapseRotation = 180f,
                expandRotation = 0f
            )
        }

        // Both selection fields are set before setCategoryList, whose filter reads
        // selectedCategory. With A, B and C stored and B chosen, the list becomes A and C, and
        // choosing A afterwards yields B and C.
        categoryFilterAdapter.selectedCategory = category
        selectedCategory = category
        setCategoryList(categories)
        categoryFilterAdapter.notifyDataSetChanged()
    }

    fun setCategoryList(categories: List<FaqCategory>) {
        this.categories = categories

        // The selected category is left out of the dropdown list
        categoryFilterAdapter.setItems(categories.filter { it.categoryId != selectedCategory?.categoryId })
    }

    companion object
}
