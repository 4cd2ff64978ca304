/*
 * Drives a RecyclerView list of balance history. The list has a fixed header, an optional parcel
 * point summary row, an optional filter button row, and then the history entries. The row layout
 * depends on two pieces of state: parcelPointHistory, which adds one row when set, and
 * totalFilterApplied, which together with items decides whether the filter row exists.
 * getItemViewType, getItemCount and onBindViewHolder all assume this same row order. Any change to
 * the layout must be made in all three together, or positions will map to the wrong history
 * entries.
 */
package com.quavivik.services.consumer.view.balance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FilterButtonBinding
import app.ui.binding.ParcelPointDetailBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistory
import com.quavivik.services.consumer.domain.shipment.entity.ParcelPointHistory
import com.quavivik.services.consumer.view.balance.parcel.history.ParcelPointHistoryAdapter
import com.quavivik.services.consumer.view.common.Status
import extensions.replaceIf
import app.ui3.StatusResult

/**
 * The items list is exposed and changed in place, so edits made through the adapter are visible to
 * anyone holding the same list.
 */
class BalanceHistoryAdapter(
    val items: MutableList<StatusResult<BalanceHistory>>,
    private val onClickListener: (BalanceHistory, String, Long?) -> Unit,
    private val gotoClaimDetail: ((loyaltyPointHistoryId: String) -> Unit)?,
    private val showFilterDialog: () -> Unit,
    private val gotoParcelPointHistoryPage: () -> Unit,
    private val gotoParcelPointDetailPage: (loyaltyPointHistoryId: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var parcelPointHistory: ParcelPointHistory? = null

    private var totalFilterApplied: Int = 0

    enum class ItemType {
        HEADER, PARCEL_POINT, ITEM, FILTER
    }

    override fun getItemViewType(position: Int): Int {
        with(position) {
            return when {
                this == 0 -> ItemType.HEADER.ordinal
                // A parcel point row can only occupy position 1, directly under the header.
                this == 1 && parcelPointHistory != null -> ItemType.PARCEL_POINT.ordinal
                ((this == 2 && parcelPointHistory != null) || (this == 1 && parcelPointHistory == null)) && (items.isNotEmpty() || totalFilterApplied != 0)-> ItemType.FILTER.ordinal
                else -> ItemType.ITEM.ordinal
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.HEADER.ordinal -> HeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.balance_history_header_row, parent, false)
            )
            ItemType.PARCEL_POINT.ordinal -> ParcelPointViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.parcel_point_history_row, parent, false)
            )
            ItemType.FILTER.ordinal -> FilterViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.balance_history_filter_row, parent, false)
            )
            else -> BalanceHistoryViewHolder.create(parent, onClickListener, gotoClaimDetail)
        }
    }

    // Header row, optional parcel point row and filter row, followed by the items
    override fun getItemCount(): Int {
        // The filter row is kept while filters are active even if they return no entries, so the
        // user can still reach the filter dialog to change them.
        val filterCount = if (items.isEmpty() && totalFilterApplied == 0) 0 else 1
        val parcelPointCount = if (parcelPointHistory != null) 1 else 0
        // With 5 items, a parcel point set and filters off, the sum is 5 + 1 + 1 + 1 = 8, before
        // replaceIf is applied for an empty list.
        return (items.size + 1 + parcelPointCount + filterCount).replaceIf { items.isEmpty() }
    }

    fun addLoadingPlaceholders() {
        val placeholders = mutableListOf<StatusResult<BalanceHistory>>()
        // The range 0..4 is inclusive, so five LOADING entries are appended after whatever items
        // are already there.
        for (i in 0..4) placeholders.add(StatusResult(Status.LOADING))
        items.addAll(placeholders)
        notifyDataSetChanged()
    }

    fun replaceItems(items: List<StatusResult<BalanceHistory>>) {
        // The parameter shadows the property, so the explicit this is what makes the list clear
        // and refill itself instead of the argument.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun updateParcelPointHistory(item: ParcelPointHistory) {
        parcelPointHistory = item
        notifyDataSetChanged()
    }

    fun updateTotalFilterApplied(totalFilterApplied: Int) {
        // Only stores the count. It is read later by getItemViewType, getItemCount and
        // bindFilterButton, and no refresh is triggered here.
        this.totalFilterApplied = totalFilterApplied
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ParcelPointViewHolder) {
            parcelPointHistory?.let {
                holder.bind(it)
            }
        } else if (holder is FilterViewHolder) {
            holder.bindFilterButton()
        } else if (holder is BalanceHistoryViewHolder) {
            // Skips the header and filter rows, plus the parcel point row when present. With a
            // parcel point, position 3 maps to index 0. An index outside items shows the empty
            // state and returns.
            holder.bind(items.getOrNull(position + (if (parcelPointHistory != null) -3 else -2)) ?: return holder.showEmptyState())
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: FilterButtonBinding = FilterButtonBinding.bind(itemView)

        private fun onFilterClick(view: View) {
            showFilterDialog()
        }

        fun bindFilterButton() {
            with(binding.lbbFilter) {
                setOnClickListener { onFilterClick(it) }

                // Passes the current filter count so the button can reflect how many filters are
                // active.
                setStatus(true, totalFilterApplied)
            }
        }

    }

    inner class ParcelPointViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ParcelPointDetailBinding = ParcelPointDetailBinding.bind(view)

        private fun onHistoryClick(view: View) {
            gotoParcelPointHistoryPage()
        }

        private fun onDetailClick(item: ParcelPointHistory, view: View) {
            gotoParcelPointDetailPage(item.loyaltyPointHistoryId.toString())
        }

        fun bind(item: ParcelPointHistory) {
            // Makes the title and the history link visible and hides the separator, then lets
            // ParcelPointHistoryAdapter.bindItem fill in the item's data.
            binding.txtParcelPointHistoryTitle.visibility = View.VISIBLE
            binding.llSeeParcelPointHistory.visibility = View.VISIBLE
            binding.llSeeParcelPointHistory.setOnClickListener { onHistoryClick(it) }

            binding.llContainer.setOnClickListener { onDetailClick(item, it) }
            binding.vLineButton.visibility = View.VISIBLE
            binding.vSeparator.visibility = View.GONE

            ParcelPointHistoryAdapter.bindItem(binding, item)

        }
    }

}
