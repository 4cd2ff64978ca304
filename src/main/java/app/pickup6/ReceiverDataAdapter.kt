/*
 * A RecyclerView adapter for saved receiver entries, with at most one row expanded at a time.
 * expandedPosition records which row that is. Each bind compares the row's position with it to
 * show or hide the phone and action area. Edit, delete and row taps pass the ReceiverData to the
 * matching constructor callbacks. The expand toggle refreshes only the affected rows.
 */
package app.pickup6

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SavedAddressItemBinding
import util.DimensionUtils
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData

class ReceiverDataAdapter(
  private val onChangeDataClicked: (ReceiverData) -> Unit,
  private val onDeleteSenderClicked: (ReceiverData) -> Unit,
  private val onItemClick: (ReceiverData) -> Unit
) : RecyclerView.Adapter<ReceiverDataAdapter.ReceiverViewHolder>() {

  private var items = mutableListOf<ReceiverData>()
  /**
   * Null means every row is collapsed. updateData does not change this value, so after a reset it
   * refers to whatever item now sits at that position.
   */
  var expandedPosition: Int? = null

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: ReceiverViewHolder, position: Int) {
    holder.bind(items[position], position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiverViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.sender_data_row, parent, false)
    return ReceiverViewHolder(view)
  }

  @SuppressLint("NotifyDataSetChanged")
  fun updateData(data: List<ReceiverData>, isResetData: Boolean = true) {
    if (isResetData) {
      items.clear()
    }
    items.addAll(data)
    notifyDataSetChanged()
  }

  private fun updateExpandedState(binding: SavedAddressItemBinding, isExpanded: Boolean) {
    binding.llAction.visibility = if (isExpanded) View.VISIBLE else View.GONE
    binding.tvPhone.visibility = if (isExpanded) View.VISIBLE else View.GONE

    // A collapsed row shows one address line with 12dp of bottom padding. An expanded row allows
    // up to five lines with no padding.
    binding.tvAddress.maxLines = if (isExpanded) 5 else 1
    binding.tvAddress.setPadding(0, 0, 0, if (isExpanded) 0 else DimensionUtils.dpToPx(12))

    Glide.with(binding.root.context)
      .load(if (isExpanded) R.drawable.ics_o_chevron_up else R.drawable.ics_o_chevron_down)
      .into(binding.ivArrowButton)
  }

  inner class ReceiverViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

    val binding = SavedAddressItemBinding.bind(containerView)

    fun bind(item: ReceiverData, position: Int) {
      binding.tvName.text = item.name
      binding.tvAddress.text = item.address
      binding.tvPhone.text = item.phone.value
      // The listeners below capture position as it was at bind time, which expand toggling relies
      // on.
      updateExpandedState(binding, position == expandedPosition)

      binding.llArrowButton.setOnClickListener {
        onExpandClick(position, it)
      }
      binding.llEdit.setOnClickListener {
        onChangeDataClick(item, it)
      }

      binding.llDelete.setOnClickListener {
        onDeleteClick(item, it)
      }

      binding.contentRoot.setOnClickListener {
        onRowClick(item, it)
      }
    }

    private fun onExpandClick(position: Int, it: View?) {
      val previousExpandedPosition = expandedPosition
      // Example: if row 2 is expanded, tapping row 2 sets null and refreshes row 2 only. Tapping
      // row 4 sets 4 and refreshes rows 2 and 4, so the old row collapses and the new one expands.
      expandedPosition = if (expandedPosition != null && expandedPosition == position) {
        null
      } else {
        position
      }
      previousExpandedPosition?.let { notifyItemChanged(it) }
      expandedPosition?.let { notifyItemChanged(it) }

    }

    private fun onChangeDataClick(item: ReceiverData, view: View) {
      onChangeDataClicked.invoke(item)
    }

    private fun onDeleteClick(item: ReceiverData, view: View) {
      onDeleteSenderClicked.invoke(item)
    }

    private fun onRowClick(item: ReceiverData, view: View) {
      onItemClick.invoke(item)
    }
  }
}
