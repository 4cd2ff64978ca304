/*
 * Binds one consignee form row: a title, a category and goods value line, share actions and a
 * kebab popup menu with edit and delete. The adapter supplies the three callbacks, and each render
 * re-registers all listeners with closures over the item just bound, so a recycled holder always
 * reports its current form.
 */
package com.quavivik.services.consumer.view.shipment.form

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.format.CurrencyFormatter
import app.ui.binding.ShareToolsBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItem
import com.quavivik.services.consumer.view.common.extensions.setThrottledClickListener as setOnSafeClickListener
import com.quavivik.services.consumer.view.common.extensions.toTitleCase

class WaitingToBeFilledFormViewHolder(val containerView: View) :
    RecyclerView.ViewHolder(containerView) {

    private val binding: ShareToolsBinding = ShareToolsBinding.bind(containerView)

    fun render(
        consigneeForm: ConsigneeFormItem,
        onShareMenuClicked: (ConsigneeFormItem) -> Unit,
        onEditMenuClicked: (ConsigneeFormItem) -> Unit,
        onDeleteMenuClicked: (ConsigneeFormItem) -> Unit
    ) {
        val context = containerView.context ?: return
        binding.apply {
            // A goods value that is null or 0 shows the general_strip text instead of a formatted
            // amount; for example, 0L shows that placeholder, while any non-zero value goes
            // through CurrencyFormatter.
            categoryAndGoods.text = context.getString(
                R.string.consignee_form_category_and_goods_value_label,
                consigneeForm.category.categoryName?.toTitleCase(),
                consigneeForm.goodsValue
                    ?.takeIf { it != 0L }
                    ?.let { goodsValue -> CurrencyFormatter.format(goodsValue) }
                    ?: context.getString(R.string.general_strip)
            )

            // A null form identifier renders as empty text.
            title.text = consigneeForm.formIdentifier ?: ""

            // The share text and share icon trigger the same callback.
            shareText.setOnClickListener { onShareMenuClicked(consigneeForm) }
            shareIcon.setOnClickListener { onShareMenuClicked(consigneeForm) }

            // Goes through the throttled click extension, and each click builds a new popup
            // anchored at the kebab, aligned to its end.
            kebabMenu.setOnSafeClickListener {
                val popupMenu = PopupMenu(it.context, it, Gravity.END)
                popupMenu.inflate(R.menu.consignee_form_menu)
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    when (menuItem?.itemId) {
                        R.id.actionEditForm -> onEditMenuClicked(consigneeForm)
                        R.id.actionDeleteForm -> onDeleteMenuClicked(consigneeForm)
                    }
                    // Every menu item counts as handled, including ids that match neither action.
                    return@setOnMenuItemClickListener true
                }
                popupMenu.show()
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): WaitingToBeFilledFormViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.waiting_to_be_filled_row, parent, false)
            return WaitingToBeFilledFormViewHolder(itemView)
        }
    }
}
