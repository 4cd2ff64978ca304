/*
 * Feeds a RecyclerView with one header row followed by one row per ClaimDetail. Position 0 is
 * always the header, which shows a filter button carrying filterCount and a title and description
 * picked by claimTab. Every later position is a claim row whose index is shifted down by one into
 * items. The three callbacks are handed to the holders: showFilterDialog to the header button,
 * onItemClicked to bound rows, and resetFilter to each created ClaimViewHolder.
 */
package com.quavivik.services.consumer.view.claim.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.claim.entity.ClaimDetail
import app.ui.binding.ParcelPointHistoryHeaderBinding
import dimension.dpToPx
import app.util.orZero
import app.claim.list.ClaimViewHolder

class ClaimListAdapter(
    var items: List<ClaimDetail>,
    private val claimTab: Int,
    private val showFilterDialog: () -> Unit,
    private val onItemClicked: (ClaimDetail) -> Unit,
    private val resetFilter: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only when the header binds, so a new value shows after the header row is rebound.
     */
    var filterCount = 0

    /**
     * The extra slot is the header, so an empty items list still yields one row.
     */
    override fun getItemCount(): Int = items.size.plus(1)

    /**
     * Both this method and onCreateViewHolder compare ordinals, so reordering the enum changes the
     * ids but keeps them consistent.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) {
        ItemType.HEADER.ordinal
    } else {
        ItemType.ITEM.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ClaimViewHolder) {
            // Position 1 maps to items[0]; an out-of-range index gives null and falls to
            // bindEmptyState.
            items.getOrNull(position.minus(1))?.let {
                holder.bind(it, onItemClicked)
            } ?: holder.bindEmptyState()
        } else if (holder is HeaderViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemType.HEADER.ordinal) {
            HeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.parcel_point_history_header, parent, false)
            )
        } else {
            ClaimViewHolder.create(parent, resetFilter)
        }
    }

    enum class ItemType {
        ITEM, HEADER
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ParcelPointHistoryHeaderBinding.bind(itemView)

        fun bind() {
            binding.root.run {
                // Only the bottom padding is set, to 8dp; the other three sides keep their current
                // values.
                setPadding(paddingLeft, paddingTop, paddingRight, 8.dpToPx())
            }
            binding.apply {
                filterButton.setOnClickListener { showFilterDialog() }
                filterButton.setStatus(true, filterCount)
                // claimTab 0 selects the active strings; any other value selects the history ones.
                checkLabel.text = root.context.getString(
                    if (claimTab == 0) {
                        R.string.claim_list_filter_title_active
                    } else {
                        R.string.claim_list_filter_title_history
                    }
                )
                descriptionLabel.text = root.context.getString(
                    if (claimTab == 0) {
                        R.string.claim_list_filter_desc_active
                    } else {
                        R.string.claim_list_filter_desc_history
                    }
                )
            }
        }
    }
}
