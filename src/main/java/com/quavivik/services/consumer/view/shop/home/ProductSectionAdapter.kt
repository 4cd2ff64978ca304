/*
 * Lists product sections and starts with a single LoadingSection, so one loading row shows before
 * any data. replaceSections swaps in the whole list and refreshes everything; a list without a
 * LoadingSection removes the loading row. LoadingSection items get VIEW_TYPE_LOADING and a
 * LoadingViewHolder, while all other sections are bound through ProductSectionViewHolder with
 * their position and both callbacks.
 */
package com.quavivik.services.consumer.view.shop.home

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.domain.shop.entity.ShopProduct
import com.quavivik.services.consumer.domain.shop.entity.ShopProductSection
import shopview.LoadingViewHolder
import shopview.ProductSectionViewHolder

class ProductSectionAdapter(
    private val onSeeAllProducts: (ShopProductSection) -> Unit,
    private val onSeeProductDetail: (ShopProduct) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var sections: MutableList<ShopProductSection> = mutableListOf(LoadingSection())

    fun replaceSections(items: List<ShopProductSection>) {
        sections.clear()
        sections.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Holds the most recently created loading holder; it is set only in onCreateViewHolder and is
     * not cleared when the loading row goes away.
     */
    var loadingViewHolder: LoadingViewHolder? = null
        private set

    override fun getItemCount(): Int = sections.size

    override fun getItemViewType(position: Int): Int {
        val item = sections[position]
        return if (item is LoadingSection) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading holders get no bind call, so they are left as created.
        when (holder) {
            is ProductSectionViewHolder -> {
                holder.bind(
                    sections[position],
                    position,
                    onSeeAllProducts,
                    onSeeProductDetail
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_LOADING) {
            LoadingViewHolder.create(parent).also {
                loadingViewHolder = it
            }
        } else {
            ProductSectionViewHolder.create(parent)
        }
    }

    /**
     * Placeholder section that shows the loading item
     * */
    @SuppressLint("ParcelCreator")
    class LoadingSection() : ShopProductSection(-1L, "", "", "", emptyList(), null)

    private companion object {
        const val VIEW_TYPE_ITEM = 1
        const val VIEW_TYPE_LOADING = 3
    }
}
