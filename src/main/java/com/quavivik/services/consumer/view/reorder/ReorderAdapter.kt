/*
 * Lists reorder shipments in a RecyclerView and groups consecutive rows that share a groupKey.
 * submitItems replaces the whole list and redraws all rows. Each bind passes the holder its item,
 * a group-start flag, a not-last flag and both click callbacks.
 */
package com.quavivik.services.consumer.view.reorder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import du.ReorderViewHolder
import app.ui4.ViewBindingProvider as ViewBindingHost
import app.ui.binding.ReorderItemLayoutBinding
import vj.Reorder.ReorderDetail as ReorderShipment

class ReorderAdapter(
    private val onItemClick: (ReorderShipment) -> Unit,
    private val onButtonClick: (ReorderShipment) -> Unit
) : RecyclerView.Adapter<ReorderViewHolder>(), ViewBindingHost<ReorderItemLayoutBinding> {

    private val items: MutableList<ReorderShipment> = mutableListOf()

    /**
     * Overwritten by each inflateBinding call, so it holds only the binding of the most recently
     * created row.
     */
    override lateinit var binding: ReorderItemLayoutBinding

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ReorderItemLayoutBinding {
        binding = ReorderItemLayoutBinding.inflate(inflater, group, false)
        return binding
    }

    // A row starts a new group when its key differs from the previous row's.
    fun isFirstInGroup(position: Int): Boolean = when {
        // Position 0 always opens a group; for keys A, A, B, position 1 gives false and position 2
        // gives true.
        position == 0 -> true
        else -> items[position].groupKey() != items[position - 1].groupKey()
    }

    override fun onBindViewHolder(holder: ReorderViewHolder, position: Int) {
        // The third argument is false only for the last row, e.g. position 2 of three items.
        holder.bind(items[position], isFirstInGroup(position), position != items.size - 1, onItemClick, onButtonClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReorderViewHolder =
        ReorderViewHolder.create(parent, ::inflateBinding)

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(listReorderShipment: List<ReorderShipment>) {
        items.clear()
        items.addAll(listReorderShipment)
        notifyDataSetChanged()
    }
}
