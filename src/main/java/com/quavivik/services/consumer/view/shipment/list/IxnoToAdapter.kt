/*
 * Lists shipments in a RecyclerView, with a collapsible header at position 0 while headerVisible
 * is true and shipment rows elsewhere. The expanded flag lives here: the header arrow reads it,
 * and a header click passes a redraw lambda to onExpandCollapseClicked, so the caller can change
 * the state and then refresh the arrow. The subscription is stored and handed to each row at bind
 * time, and rows are diffed by id.
 */
package com.quavivik.services.consumer.view.shipment.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OngoingAirwaybillsHeaderBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import com.quavivik.services.consumer.view.shipment.IxnoToViewHolder
import app.content.Subscription

class IxnoToAdapter(
    private val onItemClicked: (IxnoTo) -> Unit,
    private val onReorderClicked: (IxnoTo) -> Unit,
    private val onExpandCollapseClicked: ((() -> Unit) -> Unit),
    private val onNearAgentClicked: (IxnoTo) -> Unit
) : ListAdapter<IxnoTo, RecyclerView.ViewHolder>(diffCallback) {

    enum class ItemType { ITEM, HEADER }

    private var expanded = false
    /**
     * getItemViewType reads this flag, and setHeaderVisible rebinds position 0 so that it can
     * switch between header and row.
     */
    private var headerVisible = true

    private var subscription: Subscription? = null
    fun setSubscription(subscription: Subscription?) { this.subscription = subscription }

    fun isExpanded(): Boolean = expanded

    /**
     * This only stores the flag, and nothing is redrawn until the header rebinds or the redraw
     * lambda runs.
     */
    fun setExpanded(value: Boolean) {
        expanded = value
    }

    fun setHeaderVisible(visible: Boolean) {
        headerVisible = visible
        notifyItemChanged(0)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && headerVisible) ItemType.HEADER.ordinal else ItemType.ITEM.ordinal
    }

    private fun updateHeaderArrow(binding: OngoingAirwaybillsHeaderBinding) {
        if (!expanded) {
            binding.imgExpandCollapseIxnoto.setImageResource(R.drawable.ics_o_chevron_up)
        } else {
            binding.imgExpandCollapseIxnoto.setImageResource(R.drawable.ics_o_chevron_down)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind()
            }

            is IxnoToViewHolder -> {
                getItem(position)?.let { holder.render(it, subscription) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ItemType.HEADER.ordinal) {
            val binding = OngoingAirwaybillsHeaderBinding.inflate(inflater, parent, false)
            // Set once at creation, so the arrow matches the current state before the first bind.
            updateHeaderArrow(binding)
            binding.llHeader.setOnClickListener {
                // The lambda redraws from expanded, so the receiver must call setExpanded before
                // invoking it, or the arrow keeps its old direction.
                onExpandCollapseClicked.invoke {
                    updateHeaderArrow(binding)
                }
            }
            HeaderViewHolder(binding.root)
        } else {
            IxnoToViewHolder.create(parent, onItemClicked, onReorderClicked, onNearAgentClicked)
        }
    }

    /**
     * Inner, so bind can reach the adapter's expanded flag through updateHeaderArrow. The binding
     * is looked up again on each bind.
     */
    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind() {
            val binding = OngoingAirwaybillsHeaderBinding.bind(itemView)
            updateHeaderArrow(binding)
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<IxnoTo>() {

            // Relies on IxnoTo's equals, so any changed field makes the row rebind through
            // onBindViewHolder.
            override fun areContentsTheSame(oldItem: IxnoTo, newItem: IxnoTo): Boolean {
                return oldItem == newItem
            }

            // Items with the same id (the STT number) count as the same entry.
            override fun areItemsTheSame(oldItem: IxnoTo, newItem: IxnoTo): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
