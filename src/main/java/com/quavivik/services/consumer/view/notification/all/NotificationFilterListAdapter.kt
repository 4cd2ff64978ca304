/*
 * Shows the notification filters as a row of chips in a RecyclerView, colouring the one at
 * selectedPosition as selected and handing taps to onItemClicked. Both items and selectedPosition
 * are public and mutable, and rows only reflect a change once the caller makes the RecyclerView
 * rebind them. Each created row inflates its binding through inflateBinding, and its holder keeps
 * that binding for bindItem.
 */
package com.quavivik.services.consumer.view.notification.all

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GeneralChipsRowItemBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.NotificationFilter
import com.quavivik.services.consumer.view.common.extensions.setThrottledClickListener

class NotificationFilterListAdapter(
    val context: Context,
    var items: List<NotificationFilter>,
    val onItemClicked: (NotificationFilter) -> Unit,
) : RecyclerView.Adapter<NotificationFilterListAdapter.ItemViewHolder>(),
    ViewBindingProvider<GeneralChipsRowItemBinding> {

    override lateinit var binding: GeneralChipsRowItemBinding

    // -1 means no filter is selected
    var selectedPosition: Int = -1

    /**
     * Gives the four listed filters their string resources, and any other filter an empty title.
     */
    private fun getFilterTitle(filter: NotificationFilter): String {
        return when (filter) {
            NotificationFilter.INFORMATION -> context.getString(R.string.notification_pager_info_title)
            NotificationFilter.SHIPMENT -> context.getString(R.string.notification_pager_shipment_title)
            NotificationFilter.PAYMENT -> context.getString(R.string.notification_pager_payment_title)
            NotificationFilter.BALANCE -> context.getString(R.string.notification_pager_balance_title)
            else -> ""
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = inflateBinding(inflater, parent)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        bindItem(item, holder, position)
    }

    private fun bindItem(
        filter: NotificationFilter,
        holder: ItemViewHolder,
        position: Int,
    ) {
        val binding = holder.binding
        binding.txtTitle.text = getFilterTitle(filter)

        // For example, selectedPosition 2 gives only the third row blue3 and isSelected true,
        // while -1 matches no row. Both branches set the colour and the selected flag, because a
        // recycled holder otherwise keeps the previous row's state.
        if (selectedPosition != -1 && position == selectedPosition) {
            binding.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.blue3))
            binding.txtTitle.isSelected = true
        } else {
            binding.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.shades5))
            binding.txtTitle.isSelected = false
        }
        // The listener is set again on every bind so that it captures this row's filter, with 500L
        // passed as the throttle interval.
        binding.contentRoot.setThrottledClickListener(500L) {
            onItemClicked(filter)
        }
    }

    /**
     * False leaves attaching to the RecyclerView. The also block overwrites the shared binding
     * property, so it refers to the most recently created row.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): GeneralChipsRowItemBinding {
        return GeneralChipsRowItemBinding.inflate(inflater, container, false)
            .also {
                binding = it
            }
    }

    inner class ItemViewHolder(val binding: GeneralChipsRowItemBinding) : RecyclerView.ViewHolder(binding.root)
}
