/*
 * Shows plain strings in the commodity row layout and marks the row equal to a selection fixed at
 * construction with a semi-bold font and a check icon. replaceItems loads the data,
 * onBindViewHolder styles each row, and a row tap passes its string to onItemClicked without
 * changing the selection.
 */
package view.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CommodityLayoutBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import androidx.core.content.res.ResourcesCompat

class SelectableListAdapter(
    private val selectedItem: String?,
    private val onItemClicked: (item: String) -> Unit
) : RecyclerView.Adapter<SelectableListAdapter.ItemViewHolder>(),
    ViewBindingProvider<CommodityLayoutBinding> {

    /**
     * Overwritten by every inflateBinding call, so it refers only to the most recently created
     * row; each row uses its holder's own binding instead.
     */
    override lateinit var binding: CommodityLayoutBinding
    private val items = mutableListOf<String>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CommodityLayoutBinding {
        binding = CommodityLayoutBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = inflateBinding(inflater = inflater, container = parent)

        return ItemViewHolder(itemBinding = binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        // An item only counts as selected when a non-empty selection matches it
        val isSelected: Boolean = (item == selectedItem) && (selectedItem.orEmpty().isNotEmpty())

        // For example, with selectedItem "Food" only the row whose text is exactly "Food" is bold
        // and checked, and a null selectedItem checks no row.
        holder.binding.apply {
            txtCommodity.text = item
            txtCommodity.typeface = ResourcesCompat.getFont(
                root.context,
                if (isSelected) {
                    R.font.montserrat_semi_bold
                } else {
                    R.font.montserrat_regular
                }
            )
            ivCheck.isVisible = isSelected
            txtHistoryCommodity.isGone = true
            ivDelete.isGone = true

            // Set again on every bind so that a recycled row reports its current string.
            contentLayout.setOnClickListener {
                onItemClicked.invoke(item)
            }
        }
    }

    /**
     * Copies the data into the adapter's own list, then redraws every row.
     */
    fun replaceItems(data: List<String>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(itemBinding: CommodityLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding = itemBinding
    }

}
