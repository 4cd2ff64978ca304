/*
 * Shows saved packages as rows that expand one at a time, and passes edit, delete and row taps to
 * the three callbacks given at construction. addItems fills the backing list and redraws
 * everything; onCreateViewHolder inflates each row through inflateBinding, and onBindViewHolder
 * fills it from the item at that position. The only state shared across rows is selectedPosition.
 * Binding a row compares its position with it, and an arrow tap changes it and rebinds just the
 * affected rows.
 */
package app.injector.component

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.format.CurrencyFormatter
import app.ui.binding.SavedPackageDetailItemBinding
import app.ui4.ViewBindingProvider
import app.util.toStringWithoutTrailingZero
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.PackageData

class SavedPackageAdapter(
    private val onEditClicked: (data: PackageData) -> Unit,
    private val onDeleteClicked: (id: Long) -> Unit,
    private val onItemClicked: (data: PackageData) -> Unit
) : RecyclerView.Adapter<SavedPackageAdapter.PackageViewHolder>(),
    ViewBindingProvider<SavedPackageDetailItemBinding> {

    /**
     * Reassigned on every inflateBinding call, so it refers to the row inflated last; each
     * PackageViewHolder carries its own binding, and that is what onBindViewHolder uses.
     */
    override lateinit var binding: SavedPackageDetailItemBinding

    private val items: MutableList<PackageData> = mutableListOf()
    /**
     * Adapter index of the one expanded row, or null when no row is expanded.
     */
    private var selectedPosition: Int? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SavedPackageDetailItemBinding {
        binding = SavedPackageDetailItemBinding.inflate(inflater, container, false)
        return binding
    }

    inner class PackageViewHolder(val binding: SavedPackageDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: PackageViewHolder, @SuppressLint("RecyclerView") position: Int) =
        with(holder.binding) {
            val item = items[position]
            val context = root.context

            // Labels longer than 15 characters become their first 15 plus an ellipsis, so a
            // 20-character label shows as 18 characters; a label of exactly 15 stays whole.
            val trimmedName = if (item.packageLabel.length <= 15) item.packageLabel else item.packageLabel.take(15).plus("...")

            val isExpanded = selectedPosition == position

            txtLabelAndWeight.text = context.getString(
                R.string.saved_package_detail_label_and_weight_template,
                trimmedName,
                item.weight.toStringWithoutTrailingZero()
            )

            txtCommodity.text = context.getString(
                R.string.saved_package_detail_commodity_template,
                item.categoryName
            )

            txtWeight.text = context.getString(
                R.string.saved_package_detail_weight_template,
                item.weight.toStringWithoutTrailingZero()
            )

            txtQuantity.text = context.getString(
                R.string.saved_package_detail_quantity_template,
                item.quantity
            )

            txtGoodsValue.text = context.getString(
                R.string.saved_package_detail_goods_value_template,
                CurrencyFormatter.formatPrice(item.goodsValue)
            )

            val resArrow = if (isExpanded) {
                R.drawable.ics_o_chevron_up
            } else {
                R.drawable.ics_o_chevron_down
            }

            Glide.with(context)
                .load(resArrow)
                .into(ivArrowButton)

            // Detail rows show only when the row is expanded; the fragile row also needs
            // isFragile, and the goods value row needs a value above zero, so an expanded item
            // with value 0 hides it.
            llWeight.visibility = if (isExpanded) View.VISIBLE else View.GONE
            llQuantity.visibility = if (isExpanded) View.VISIBLE else View.GONE
            llFragilePackage.visibility = if (isExpanded && item.isFragile) View.VISIBLE else View.GONE
            llGoodsValue.visibility = if (isExpanded && item.goodsValue > 0) View.VISIBLE else View.GONE
            llAction.visibility = if (isExpanded) View.VISIBLE else View.GONE

            clContent.setOnClickListener { onItemClicked(item) }

            llDelete.setOnClickListener {
                // Cleared before the callback so the deleted row's index does not stay marked
                // expanded for whichever item later takes that position.
                selectedPosition = null
                onDeleteClicked(item.packageId)
            }

            llEdit.setOnClickListener {
                onEditClicked(item)
            }

            // Toggles this item's expansion and collapses the previously expanded one
            llArrowButton.setOnClickListener {
                // With row 2 expanded, tapping row 5 rebinds 2 as collapsed and 5 as expanded;
                // tapping row 5 again sets null and rebinds only 5.
                val previousSelected = selectedPosition
                selectedPosition = if (previousSelected == position) null else position

                if (previousSelected != null) {
                    notifyItemChanged(previousSelected)
                }

                if (selectedPosition != null) {
                    notifyItemChanged(selectedPosition!!)
                }
            }
        }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(data: List<PackageData>, isResetData: Boolean = true) {
        if (isResetData) {
            items.clear()
        }

        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated against the parent without attaching, so RecyclerView adds the row itself.
        val binding = inflateBinding(layoutInflater, parent)
        return PackageViewHolder(binding)
    }
}
