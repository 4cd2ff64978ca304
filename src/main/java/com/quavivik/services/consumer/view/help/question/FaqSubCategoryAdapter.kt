/*
 * Renders FAQ subcategories as collapsible rows, and each row holds a nested list of its FaqItems.
 * Every bind resets the row to collapsed, builds a fresh FaqAdapter and LayoutManager for the
 * nested RecyclerView, and sets the row container to toggle the items section. Taps on a nested
 * item reach onItemClicked together with the subcategory that owns it.
 */
package com.quavivik.services.consumer.view.help.question

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.FaqItem
import com.quavivik.services.consumer.domain.shipment.entity.FaqSubCategory
import com.quavivik.services.consumer.view.common.extensions.toggleCollapse
import app.ui.binding.FaqSubCategoryBinding
import app.args.helpquestion.FaqAdapter

/**
 * Reassigning items does not notify the RecyclerView, so the caller has to trigger a refresh.
 */
class FaqSubCategoryAdapter(
    val context: Context,
    var items: List<FaqSubCategory>,
    private val onItemClicked: (FaqSubCategory, FaqItem) -> Unit
) : RecyclerView.Adapter<FaqSubCategoryAdapter.ViewHolder>() {

    inner class ViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

        val binding = FaqSubCategoryBinding.bind(containerView)

        fun render(faqSubCategory: FaqSubCategory) = with(binding) {
            // Holders are recycled, so without this reset a reused row would keep the previous
            // subcategory's expansion and arrow angle.
            llFaqItems.visibility = View.GONE
            ivCollapseToggle.rotation = 0f

            tvSubCategoryName.text = faqSubCategory.subCategoryName

            // It is lazy, but it is read just below, so every bind builds a new adapter.
            val faqItemAdapter by lazy {
                FaqAdapter(
                    context = context,
                    items = faqSubCategory.items,
                    withSubCategory = true,
                    onItemClicked = {
                        onItemClicked.invoke(faqSubCategory, it)
                    }
                )
            }

            rvFaqItems.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
                    // Prefetches the whole nested list when it nears the screen, for example four
                    // items for a subcategory with four.
                    initialPrefetchItemCount = faqSubCategory.items.size
                }
                adapter = faqItemAdapter
            }

            fun onCollapseToggleClicked(view: View) {
                llFaqItems.toggleCollapse(
                    buttonView = ivCollapseToggle,
                    fromDegree = 180f,
                    toDegree = 0f
                )
            }

            llFaqSubCategoryContainer.setOnClickListener(::onCollapseToggleClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqSubCategoryAdapter.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.faq_subcategory_row, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FaqSubCategoryAdapter.ViewHolder, position: Int) {
        holder.render(items[position])
    }

    override fun getItemCount() = items.size

}
