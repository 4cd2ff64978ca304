/*
 * Chip list of one variant group's options, where selectedValue, set from outside, decides which
 * chip is highlighted. A tap is only forwarded to the callback, so the highlight changes once the
 * owner writes selectedValue back.
 */
package com.quavivik.services.consumer.view.shop.productdetail

import android.view.View
import adapter.SelectableAdapter
import com.quavivik.services.consumer.R
import app.ui.binding.GeneralChipsRowItemBinding
import androidx.core.content.ContextCompat

class VariantAdapter(
    value: List<String>,
    private val onVariantSelected: (String) -> Unit
) : SelectableAdapter<String>(
    items = value.toMutableList(),
    layoutRes = R.layout.general_chips_row_item
) {
    var selectedValue: String? = null
        set(value) {
            field = value
            // Every row is redrawn, since both the previously chosen chip and the new one change
            // colour.
            notifyDataSetChanged()
        }

    override val renderConfig: (String, View) -> Unit = { item, view ->
        with(GeneralChipsRowItemBinding.bind(view)) {
            txtTitle.text = item
            // A null selection highlights no chip, and repeated option strings would all be
            // highlighted together.
            if (selectedValue != null && item == selectedValue) {
                txtTitle.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.blue3
                    )
                )
                txtTitle.isSelected = true
            } else {
                txtTitle.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.shades5
                    )
                )
                txtTitle.isSelected = false
            }
        }
    }

    override val onItemClicked: (String, Int) -> Unit = { item, _ ->
        onVariantSelected(item)
    }
}
