/*
 * Draws a horizontal bar chart of per-day transaction totals, one row per entry, with one row
 * selected at a time. Each bar's height is scaled against the largest total. updateData loads the
 * entries, records the largest total and selects the first positive entry. onBindViewHolder then
 * derives each row's size, margins, bar colour and info visibility from that state. Tapping a bar
 * moves the selection through selectPosition, which rebinds the affected rows, and reports the
 * entry to onItemClick with a one-based position.
 */
package app.dashboard.transaction

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dimension.dp
import dimension.dpToPx as toPx
import app.domain.voucher.TransactionDashboardStats
import app.format.CurrencyFormatter
import app.ui.binding.DashboardDailyTransactionItemBinding
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.extensions.setLayoutSize
import app.ui4.ViewBindingProvider

class DailyTransactionAdapter(
    val onItemClick: (item: TransactionDashboardStats.TransactionStatsData.TotalOngkir, position: Int) -> Unit
) : RecyclerView.Adapter<DailyTransactionAdapter.ItemViewHolder>(),
    ViewBindingProvider<DashboardDailyTransactionItemBinding> {
    private val items = mutableListOf<TransactionDashboardStats.TransactionStatsData.TotalOngkir>()
    /**
     * Divisor for bar heights, replaced by the largest total on each updateData call.
     */
    private var maxAmount = 100.0
    /**
     * Row width in pixels, as shown by subtracting 30.toPx() from it; updateData replaces it.
     */
    private var itemWidth = 50.dp
    private var selectedIndex = 0
    private var previousSelectedIndex = 0
    /**
     * Neighbours of the selected row; only their date labels get the extra margin in
     * onBindViewHolder.
     */
    private var leftIndex = -1
    private var rightIndex = 1

    /**
     * Overwritten on every inflateBinding call, so it holds only the most recently inflated row.
     */
    override lateinit var binding: DashboardDailyTransactionItemBinding

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DashboardDailyTransactionItemBinding {
        binding = DashboardDailyTransactionItemBinding.inflate(inflater, container, false)
        return binding
    }

    inner class ItemViewHolder(val binding: DashboardDailyTransactionItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val BAR_MIN_HEIGHT = 6
        const val BAR_MAX_HEIGHT = 112
        const val MAX_ONE_WEEK_ITEMS_LENGTH = 7
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemViewHolder(inflateBinding(inflater, parent))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        // Scales linearly from 6 to 112: with maxAmount 100 and a total of 50, 106 * 0.5 + 6 gives
        // 59; the largest total gives 112 and a zero total gives 6.
        val barHeight = (BAR_MAX_HEIGHT - BAR_MIN_HEIGHT) * item.totalTransaction / maxAmount + BAR_MIN_HEIGHT
        // Info text is pushed down by the space left above the bar
        val startTextMarginTop = 27 + barHeight
        // Keeps the info block above the bar. A bar of 59 makes the start 86, so the margin is 85
        // - 59 = 26. A bar above 85 pushes the start past 112, so the margin becomes 0 instead of
        // going negative.
        val endTextMarginTop = if (startTextMarginTop > BAR_MAX_HEIGHT) 0.0 else 85 - barHeight

        // Rows are taller when more than a week of entries is shown, which is also when vSpace is
        // made visible below.
        val itemHeight = if (items.size <= MAX_ONE_WEEK_ITEMS_LENGTH) 145 else 157
        val context = holder.binding.root.context

        // Half of the width left after 30 dp, applied to the date label of each neighbour of the
        // selected row.
        val verticalMargin = ((itemWidth - 30.toPx()) / 2)

        holder.binding.run {
            // The selected row may grow past itemWidth to fit its info block, while every other
            // row keeps the fixed width.
            if (position == selectedIndex) {
                clDailyTransactionItem.setLayoutSize(
                    width = ViewGroup.LayoutParams.WRAP_CONTENT,
                    height = itemHeight.toPx()
                )

                clDailyTransactionItem.minWidth = itemWidth
            } else {
                clDailyTransactionItem.setLayoutSize(width = itemWidth, height = itemHeight.toPx())
            }

            txtDate.layoutParams =
                (txtDate.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    this.marginEnd = if (position == rightIndex) verticalMargin else 0
                    this.marginStart = if (position == leftIndex) verticalMargin else 0
                }
            txtDate.text =
                ScheduleUtils.formatDate(item.label, "dd/MM")
            txtItemCount.text = CurrencyFormatter.formatWithCurrency(
                context.getString(R.string.general_rupiah_symbol),
                item.totalTransaction
            )
            // A zero total hides the bar, which also leaves that row with nothing to tap.
            vBar.visibility =
                if (item.totalTransaction > 0) View.VISIBLE else View.GONE

            vBar.setLayoutSize(width = null, height = barHeight.toInt().toPx())
            llInfo.layoutParams =
                (llInfo.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = endTextMarginTop.toInt().toPx()
                }

            vSpace.visibility =
                if (items.size > MAX_ONE_WEEK_ITEMS_LENGTH) View.VISIBLE else View.GONE

            vBar.background = androidx.core.content.ContextCompat.getDrawable(
                context,
                if (position == selectedIndex)
                    R.drawable.bg_rounded_interpack7_2
                else
                    R.drawable.bg_rounded_shades2_2
            )

            llInfo.visibility = if (position == selectedIndex) View.VISIBLE else View.GONE

            // The listener captures this bind's position and item, so it stays correct only
            // because rows are rebound after a change, as selectPosition does.
            vBar.setOnClickListener {
                selectPosition(position)
                onItemClick(item, position + 1)
            }
        }
    }

    /**
     * Selecting rebinds the old and new selection and the neighbours of both, since width, margins,
     * bar colour and info visibility all depend on the selection.
     */
    private fun selectPosition(position: Int) {
        previousSelectedIndex = selectedIndex
        selectedIndex = position
        leftIndex = position - 1
        rightIndex = position + 1

        // The old selection and its neighbours are rebound first so they lose the wide layout, the
        // margins and the info block.
        notifyItemChanged(previousSelectedIndex)
        notifyItemChanged(previousSelectedIndex - 1)
        notifyItemChanged(previousSelectedIndex + 1)
        notifyItemChanged(selectedIndex)
        notifyItemChanged(leftIndex)
        notifyItemChanged(rightIndex)
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<TransactionDashboardStats.TransactionStatsData.TotalOngkir>, itemWidth: Int) {
        items.clear()
        items.addAll(data)
        // data must not be empty, since the largest entry is asserted non-null; that entry's total
        // becomes the bar scale.
        maxAmount = data.maxByOrNull { it.totalTransaction }!!.totalTransaction
        this.itemWidth = itemWidth

        // Selects the first entry with a positive total; if no entry is positive, the earlier
        // selection indices are kept as they were.
        for (i in data.indices) {
            if (data[i].totalTransaction > 0) {
                selectedIndex = i
                previousSelectedIndex = selectedIndex
                leftIndex = i - 1
                rightIndex = i + 1
                break
            }
        }

        notifyDataSetChanged()
    }
}
