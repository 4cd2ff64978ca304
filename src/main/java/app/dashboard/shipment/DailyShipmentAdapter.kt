/*
 * Shows one bar per day of shipments in a RecyclerView, each bar sized against the busiest day.
 * updateItems replaces the list, recomputes the peak quantity and picks a preselected day, then
 * redraws every row. onBindViewHolder turns each quantity into a bar height and an info-panel
 * margin in dp. Tapping a bar moves the highlight, redraws only the old and new rows and reports
 * the item with a one-based position.
 */
package app.dashboard.shipment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import dimension.dp
import dimension.dpToPx
import app.domain.voucher.PackageDashboard as DailyShipment
import app.ui.binding.DashboardDailyShipmentItemBinding
import app.ui4.ViewBindingProvider
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.extensions.setLayoutSize

class DailyShipmentAdapter(private val onItemClick: (DailyShipment, position: Int) -> Unit) :
    RecyclerView.Adapter<DailyShipmentAdapter.ViewHolder>(),
    ViewBindingProvider<DashboardDailyShipmentItemBinding> {

    /**
     * Holds whichever item binding was inflated last; every onCreateViewHolder call overwrites it.
     */
    override lateinit var binding: DashboardDailyShipmentItemBinding

    /**
     * Index of the highlighted bar, the only row whose info panel is shown; it stays null until
     * updateItems finds a day with shipments or a bar is tapped.
     */
    var selectedPosition: Int? = null
    var previousSelectedPosition: Int? = null

    private val items: MutableList<DailyShipment> = mutableListOf()
    /**
     * Defaults used until updateItems supplies the real peak quantity and item width.
     */
    private var maxValue: Int = 6
    private var itemWidth: Int = 50.dp

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): DashboardDailyShipmentItemBinding {
        binding = DashboardDailyShipmentItemBinding.inflate(layoutInflater, parent, false)
        return binding
    }


    /**
     * Records the old selection before moving it, so both rows are rebound: the old row loses its
     * highlight and info panel, and the new row gains them.
     */
    private fun updateSelection(position: Int) {
        previousSelectedPosition = selectedPosition
        selectedPosition = position
        previousSelectedPosition?.let { notifyItemChanged(it) }
        selectedPosition?.let { notifyItemChanged(it) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(items: List<DailyShipment>, itemWidth: Int) {
        this.items.clear()
        this.items.addAll(items)
        // An empty list gives a peak of 0. Bar heights scale
        // against this peak.
        maxValue = items.maxByOrNull { it.quantity }?.quantity ?: 0
        this.itemWidth = itemWidth
        // Preselect the first day that has shipments; keep the previous selection otherwise
        val firstPosition = items.indexOfFirst { it.quantity > 0 }
        if (firstPosition != -1) {
            selectedPosition = firstPosition
            previousSelectedPosition = firstPosition
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(val itemBinding: DashboardDailyShipmentItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding: DashboardDailyShipmentItemBinding = inflateBinding(layoutInflater, parent)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        // Scales the bar so the peak day reaches 106 dp above the 6 dp minimum, using integer
        // division: with a peak of 10, a quantity of 5 gives 53, so the bar is 59 dp.
        val ratio = if (maxValue > 0) item.quantity * 106 / maxValue else 0
        val minHeight = 6

        val height = minHeight + ratio
        val bottomSpace = minHeight + 35
        // Once ratio exceeds 71, the info block sits flush at the top; otherwise it is pushed down
        // by 77 minus the bar height, for example 18 dp for a 59 dp bar.
        val topSpace = if (bottomSpace + ratio > 112) 0 else 77 - height

        // Lists longer than a week get a taller cell and also show the extra spacer below.
        val layoutHeight = if (items.size > 7) 157 else 145

        val context = holder.itemBinding.root.context
        holder.itemBinding.apply {
            clDailyShipmentItem.setLayoutSize(itemWidth, layoutHeight.dpToPx())
            txtDate.text = ScheduleUtils.formatDate(item.date, "dd/MM")
            txtItemCount.text = item.quantity.toString()
            vBar.isVisible = item.quantity > 0
            vBar.setLayoutSize(null, height.dpToPx())
            (llInfo.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                topSpace.dpToPx()
            // Reassigning the same params makes the view apply the changed top margin.
            llInfo.layoutParams = llInfo.layoutParams
            vSpace.isVisible = items.size > 7
            vBar.background = if (position == selectedPosition) {
                androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_rounded_interpack7_2)
            } else {
                androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_rounded_shades2_2)
            }
            llInfo.isVisible = position == selectedPosition

            vBar.setOnClickListener {
                updateSelection(position)
                // Callers receive a one-based position, so the first day arrives as 1.
                onItemClick.invoke(item, position + 1)
            }
        }
    }

    override fun getItemCount() = items.size
}
