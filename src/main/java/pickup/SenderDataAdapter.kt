/*
 * Shows saved sender entries as rows, with at most one row expanded at a time to reveal the phone
 * number and the edit and delete actions. selectedPosition holds the expanded row's index. A row's
 * arrow click updates it and rebinds the old and new rows, and binding reads it back to pick the
 * collapsed or expanded layout. Row, edit and delete clicks go to the caller's callbacks with the
 * bound entry. When isAvailableToPickup is false, the text is greyed out and the row's root view
 * is disabled.
 */
package pickup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SavedAddressItemBinding
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.SenderData
import androidx.core.content.ContextCompat
import dimension.dpToPx

internal class SenderDataAdapter(
    private val context: Context,
    var items: MutableList<SenderData>,
    private val onItemClicked: (SenderData) -> Unit,
    private val onChangeDataClicked: (SenderData) -> Unit,
    private val onDeleteSenderClicked: (SenderData) -> Unit,
    private val isAvailableToPickup: Boolean
) : RecyclerView.Adapter<SenderDataAdapter.SenderDataViewHolder>() {

    /**
     * Index of the single expanded row, or null when every row is collapsed.
     */
    var selectedPosition: Int? = null

    override fun getItemCount(): Int = items.size

    inner class SenderDataViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
        val binding = SavedAddressItemBinding.bind(containerView)

        fun bind(item: SenderData, position: Int) {
            // The enabled state and text colours are reset on every bind, because a recycled
            // holder may still carry the previous row's values.
            binding.contentRoot.isEnabled = isAvailableToPickup

            if (isAvailableToPickup) {
                binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.shades5))
                binding.tvAddress.setTextColor(ContextCompat.getColor(context, R.color.shades5))
                binding.tvPhone.setTextColor(ContextCompat.getColor(context, R.color.shades5))
            } else {
                binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.shades2))
                binding.tvAddress.setTextColor(ContextCompat.getColor(context, R.color.shades2))
                binding.tvPhone.setTextColor(ContextCompat.getColor(context, R.color.shades2))
            }

            binding.tvName.text = item.name

            // When additionalAddress is empty, the row falls back to the plain address, so the
            // format string is used only when there is a second part to join.
            if (item.additionalAddress.isNotEmpty()) {
                binding.tvAddress.text = context.getString(
                    R.string.pickup_sender_data_address_format,
                    item.address,
                    item.additionalAddress
                )
            } else {
                binding.tvAddress.text = item.address
            }

            binding.tvPhone.text = item.phone.value

            val isExpanded = selectedPosition != null && position == selectedPosition

            updateExpandedState(binding, isExpanded)

            binding.llArrowButton.setOnClickListener {
                val prevPosition = selectedPosition

                // Toggle rule: with row 2 expanded, tapping row 4 moves the selection to 4 and
                // notifies rows 2 and 4. Tapping row 4 again sets the selection to null, so only
                // row 4 is notified, through prevPosition.
                selectedPosition =
                    if (selectedPosition == null || position != selectedPosition) position else null

                prevPosition?.let {
                    notifyItemChanged(prevPosition)
                }

                selectedPosition?.let {
                    notifyItemChanged(selectedPosition!!)
                }
            }

            binding.contentRoot.setOnClickListener {
                onItemClicked(item)
            }

            binding.llEdit.setOnClickListener {
                onChangeDataClicked(item)
            }

            binding.llDelete.setOnClickListener {
                onDeleteSenderClicked(item)
            }
        }
    }

    /**
     * A collapsed row shows one address line with 12dp of bottom padding and hides the phone
     * number and actions. An expanded row allows five lines with no padding. Each property is set
     * in both branches so that a recycled view never keeps the other state.
     */
    private fun updateExpandedState(binding: SavedAddressItemBinding, isExpanded: Boolean) {
        binding.llAction.visibility = if (isExpanded) View.VISIBLE else View.GONE
        binding.tvPhone.visibility = if (isExpanded) View.VISIBLE else View.GONE
        if (isExpanded) {
            binding.tvAddress.maxLines = 5
        } else {
            binding.tvAddress.maxLines = 1
        }
        binding.tvAddress.setPadding(0, 0, 0, if (isExpanded) 0 else 12.dpToPx())
        Glide.with(binding.root.context)
            .load(if (isExpanded) R.drawable.ics_o_chevron_up else R.drawable.ics_o_chevron_down)
            .into(binding.ivArrowButton)
    }

    override fun onBindViewHolder(holder: SenderDataViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SenderDataViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(
            R.layout.sender_data_row,
            parent,
            false
        )
        return SenderDataViewHolder(
            view
        )
    }
}
