/*
 * Feeds a RecyclerView with drop shipper rows and lets at most one row at a time expand to show
 * its action buttons. setItems replaces the whole list and collapses any open row.
 * onBindViewHolder fills each row from items and the shared selectedPosition, and sends taps on
 * the row, delete and edit to the three constructor callbacks with the item's id. Expanding a row
 * only changes selectedPosition and asks the adapter to rebind the old and new rows, so
 * onBindViewHolder works out each row's look again.
 */
package app.injection3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DropShipperItemBinding
import app.ui4.ViewBindingProvider
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.DropShipper

class DropShipperAdapter(
    val onDeleteButtonClicked: (id: Long) -> Unit,
    val onEditButtonClicked: (id: Long) -> Unit,
    val onItemClicked: (id: Long) -> Unit,
) : RecyclerView.Adapter<DropShipperAdapter.ViewHolder>(), ViewBindingProvider<DropShipperItemBinding> {
    /**
     * Only setItems changes this list, and it copies the caller's elements in rather than keeping
     * the caller's list.
     */
    private var items = ArrayList<DropShipper>()
    /**
     * Position of the one expanded row, or null when every row is collapsed.
     */
    private var selectedPosition: Int? = null

    inner class ViewHolder(val binding: DropShipperItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the binding most recently made by inflateBinding, which is each new row in turn; each
     * row reads its own binding from its ViewHolder instead.
     */
    override lateinit var binding: DropShipperItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflateBinding(inflater, parent))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DropShipperItemBinding {
        binding = DropShipperItemBinding.inflate(
            inflater,
            container,
            false
        )
        return binding
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.binding.apply {
            txtDropShipperName.text = item.name
            txtDropShipperPhoneNumber.text = item.phoneNumber.localNumber
            llAction.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE
            Glide.with(root.context)
                .load(if (selectedPosition == position) R.drawable.ics_o_chevron_up else R.drawable.ics_o_chevron_down)
                .into(holder.binding.ivArrowButton)

            rootLayout.setOnClickListener { handleItemClick(item, it) }
            llDelete.setOnClickListener { handleDeleteClick(item, it) }
            llEdit.setOnClickListener { handleEditClick(item, it) }
            llArrowButton.setOnClickListener { handleExpandToggle(position, it) }
        }
    }

    private fun handleItemClick(item: DropShipper, view: View) {
        onItemClicked.invoke(item.id)
    }

    private fun handleDeleteClick(item: DropShipper, view: View) {
        onDeleteButtonClicked.invoke(item.id)
    }

    private fun handleEditClick(item: DropShipper, view: View) {
        onEditButtonClicked.invoke(item.id)
    }

    private fun handleExpandToggle(position: Int, view: View) {
        val pos = selectedPosition
        // Tapping the expanded row collapses it; tapping any other row moves the expansion there.
        // Example: with row 2 open, a tap on row 5 sets 5 and rebinds rows 2 and 5; a second tap
        // on row 5 sets null and rebinds only row 5.
        selectedPosition = if ((pos == null) || (pos != position)) position else null
        pos?.let {
            notifyItemChanged(it)
        }
        selectedPosition?.let {
            notifyItemChanged(it)
        }
    }

    fun setItems(data: List<DropShipper>) {
        // Reset first, because the old position may point at a different item in the new list, or
        // past its end.
        selectedPosition = null
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
