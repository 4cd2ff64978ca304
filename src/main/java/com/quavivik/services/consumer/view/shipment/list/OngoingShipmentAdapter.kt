/*
 * Shows ongoing shipments in a RecyclerView, with an expand/collapse header at position 0 and
 * shipment rows at every other position. The owner submits shipments through ListAdapter and sets
 * isExpanded. It can also set the badge info and subscription before rows are created. A header
 * click calls back to the owner and then redraws the chevron from isExpanded. Shipment rows are
 * built by OngoingShipmentViewHolder. List diffs use the shipment id for identity and equality for
 * content.
 */
package com.quavivik.services.consumer.view.shipment.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.content.PickupBoosterBadgeInfo
import app.content.Subscription
import util.DimensionUtils
import app.ui.binding.OngoingShipmentsHeaderBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.Shipment

class OngoingShipmentAdapter(
    private val onItemClicked: (shipment: Shipment) -> Unit,
    private val onExpandCollapseClicked: () -> Unit
) : ListAdapter<Shipment, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Passed to each row holder when it is created in onCreateViewHolder, so a later change
     * reaches only holders created after it; the same holds for subscription.
     */
    var pickupBoosterBadgeInfo: PickupBoosterBadgeInfo? = null
    var subscription: Subscription? = null
    var isExpanded: Boolean = false
    /**
     * The most recently inflated header binding, which updateChevron uses when a view carries no
     * binding tag.
     */
    private var headerBinding: OngoingShipmentsHeaderBinding? = null

    override fun getItemCount() = currentList.size

    override fun getItemViewType(position: Int): Int {
        // View types are the enum ordinals, so HEADER is 1 and ITEM is 0.
        return if (position == 0) ItemType.HEADER.ordinal else ItemType.ITEM.ordinal
    }

    /**
     * Shows the up chevron while collapsed and the down chevron while expanded, reading isExpanded
     * at the moment of the call.
     */
    fun updateChevron(itemView: View) {
        val binding = (itemView.tag as? OngoingShipmentsHeaderBinding) ?: headerBinding
        if (!isExpanded) {
            binding?.expandCollapseImage?.setImageResource(
                R.drawable.ics_o_chevron_up
            )
        } else {
            binding?.expandCollapseImage?.setImageResource(
                R.drawable.ics_o_chevron_down
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OngoingShipmentViewHolder) {
            getItem(position)?.let { shipment ->
                holder.render(shipment)
            }
        } else if (holder is HeaderViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == ItemType.HEADER.ordinal) {
            val binding = OngoingShipmentsHeaderBinding.inflate(layoutInflater, parent, false)
            headerBinding = binding
            binding.root.tag = binding
            headerBinding?.headerLayout?.run {
                // The callback runs first, so the chevron drawn next reflects whatever isExpanded
                // holds once it returns.
                setOnClickListener {
                    onExpandCollapseClicked()
                    updateChevron(binding.root)
                }
            }
            HeaderViewHolder(binding.root)
        } else {
            OngoingShipmentViewHolder.create(parent, onItemClicked, pickupBoosterBadgeInfo, subscription).apply {
                containerView.run {
                    // The cast relies on the row having been inflated against the RecyclerView
                    // parent, which gives it RecyclerView layout params.
                    layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                        marginStart = DimensionUtils.dpToPx(22)
                        marginEnd = DimensionUtils.dpToPx(22)
                    }
                }
            }
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            updateChevron(itemView)
        }
    }

    enum class ItemType {
        ITEM,
        HEADER
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Shipment>() {
            override fun areContentsTheSame(oldItem: Shipment, newItem: Shipment) = oldItem == newItem
            override fun areItemsTheSame(oldItem: Shipment, newItem: Shipment) = oldItem.id == newItem.id
        }
    }
}
