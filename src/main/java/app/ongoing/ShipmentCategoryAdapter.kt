/*
 * Shows shipment category rows in one of two modes fixed at construction. In history mode each row
 * shows its name and a delete icon; otherwise rows are selectable, and the selected one gets a
 * check mark and a semi-bold font. Items reach the adapter only through updateData, which replaces
 * or appends to the list and records which category counts as selected. onBindViewHolder then
 * marks a row as selected by matching shipmentCategoryId, and routes taps to the callbacks passed
 * in.
 */
package app.ongoing

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import app.ui4.ViewBindingProvider
import app.ui.binding.CommodityLayoutBinding

class ShipmentCategoryAdapter(
    private val onCategorySelected: (ShipmentCategoryItem) -> Unit,
    private val onCategoryDeleted: ((ShipmentCategoryItem) -> Unit)? = null,
    private val isHistoryType: Boolean = false,
) : RecyclerView.Adapter<ShipmentCategoryAdapter.ViewHolder>(), ViewBindingProvider<CommodityLayoutBinding> {

    /**
     * Each call to inflateBinding overwrites this with the newest row, and each row keeps its own
     * binding in ViewHolder.itemBinding. Reading this field before any row has been inflated
     * throws.
     */
    override lateinit var binding: CommodityLayoutBinding
    private var items: MutableList<ShipmentCategoryItem> = mutableListOf()
    /**
     * A row counts as selected when its shipmentCategoryId equals this item's id, so an
     * equal-by-id item that is a different object still marks the row.
     */
    private var selectedCategory: ShipmentCategoryItem? = null

    private fun onSelectClick(item: ShipmentCategoryItem, view: View) {
        onCategorySelected(item)
    }

    private fun onDeleteClick(item: ShipmentCategoryItem, view: View) {
        onCategoryDeleted?.invoke(item)
    }

    /**
     * Used for taps on contentLayout in list mode; it calls the same selection callback as
     * onSelectClick.
     */
    private fun onHistoryItemClick(item: ShipmentCategoryItem, view: View) {
        onCategorySelected(item)
    }

    inner class ViewHolder(
        val itemBinding: CommodityLayoutBinding
    ) : RecyclerView.ViewHolder(itemBinding.root)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CommodityLayoutBinding {
        binding = CommodityLayoutBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * When isClearAllData is false the new items are appended without removing duplicates. For
     * example, 3 items plus 2 more gives 5 rows. Each call also replaces the selection, even when
     * appending, and passing null clears it. Every row is then rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(
        data: List<ShipmentCategoryItem>,
        isClearAllData: Boolean,
        initiateCategory: ShipmentCategoryItem?,
    ) {
        if (isClearAllData) {
            items.clear()
        }
        items.addAll(data)
        selectedCategory = initiateCategory
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = inflateBinding(layoutInflater, parent)
        return ViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.itemBinding.apply {
            val isSelected = selectedCategory?.shipmentCategoryId == item.shipmentCategoryId
            // Each branch hides the views that belong to the other mode, so a row only ever shows
            // one mode's controls.
            if (isHistoryType) {
                txtHistoryCommodity.text = item.shipmentCategoryName
                txtHistoryCommodity.setOnClickListener {
                    onSelectClick(item, it)
                }

                ivDelete.setOnClickListener {
                    onDeleteClick(item, it)
                }

                txtCommodity.visibility = View.GONE
                ivCheck.visibility = View.GONE
                ivDelete.visibility = View.VISIBLE
            } else {
                txtCommodity.text = item.shipmentCategoryName
                // The font is set on every bind because recycled rows would otherwise keep the
                // typeface of the row they showed before.
                txtCommodity.typeface = ResourcesCompat.getFont(
                    root.context,
                    if (isSelected) R.font.montserrat_semi_bold else R.font.montserrat_regular
                )

                ivCheck.visibility =
                    if (isSelected) View.VISIBLE else View.GONE

                txtHistoryCommodity.visibility = View.GONE
                ivDelete.visibility = View.GONE

                // In list mode the whole content layout takes the tap, not just the text.
                contentLayout.setOnClickListener {
                    onHistoryItemClick(item, it)
                }
            }
        }
    }
}
