/*
 * Builds a collapsible section of shop items in which the first two rows show at once and a toggle
 * label appears when there are more. Clicking the label appends the remaining rows or removes
 * every row past index 1. Which action runs is decided from the FlexboxLayout's child count.
 */
package app.shipment6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ShopItem
import app.ui.binding.ShopItemsBinding

class ShopItemSectionRenderer(private val rootView: ViewGroup) {
    private var expanded = false
    fun createView(items: List<ShopItem>): View {
        val binding = ShopItemsBinding.bind(
            LayoutInflater.from(rootView.context).inflate(
                R.layout.shipment_detail_shop_item_section,
                rootView,
                false
            )
        )
        binding.flxShopItem.removeAllViews()
        binding.flxShopItem.addItems(items.take(2))
        binding.txtShowHideShopItems.apply {
            visibility = if (items.size > 2) View.VISIBLE else View.GONE
        }
        binding.txtShowHideShopItems.setOnClickListener {
            binding.toggleItems(
                items
            )
        }
        return binding.root
    }

    private fun ShopItemsBinding.toggleItems(items: List<ShopItem>) {
        // The child count decides the state, e.g. five items give five children after one click,
        // so the next click hides the extra rows and sets the show label.
        expanded = flxShopItem.childCount > 2
        if (expanded) flxShopItem.hideExtraItems()
        else flxShopItem.addItems(items.drop(2))
        txtShowHideShopItems.text = root.resources.getString(
            if (expanded)
                R.string.shipment_detail_shop_items_show_label
            else R.string.shipment_detail_shop_items_hide_label
        )
        expanded = !expanded
    }

    private fun FlexboxLayout.hideExtraItems() {
        // Removal runs from the last index down to 2, so lower indices stay valid as views are
        // removed.
        if (childCount > 2) {
            (childCount - 1 downTo 2).forEach { index -> removeViewAt(index) }
        }
    }

    private fun FlexboxLayout.addItems(items: List<ShopItem>) {
        // Each item gets a fresh holder only to inflate and bind its view, and the view is then
        // added to this layout.
        val views = items.map { IxnotoShopItemViewHolder.create(this).apply { bind(it) } }
            .map { it.itemView }
        for (index in items.indices) {
            if (index <= views.size - 1) addView(views[index])
        }
    }
}
