/*
 * Shows one card per shipment status, with its package count, the overall total, its share as a
 * rounded percentage and a progress bar coloured by status. setData replaces the list and the
 * total together, then redraws every row. Each row's width, separators and extra constraints
 * depend on its position, and row recycling is turned off for every holder.
 */
package app.fragment.binding

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.ui.binding.StatusDashboardItemBinding
import util.DimensionUtils
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.StatusReport
import app.ui4.ViewBindingProvider
import kotlin.math.roundToInt

class StatusReportAdapter :
    RecyclerView.Adapter<StatusReportAdapter.StatusReportViewHolder>(),
    ViewBindingProvider<StatusDashboardItemBinding> {

    /**
     * Holds only the most recently inflated row binding, because every inflateBinding call
     * overwrites it.
     */
    override lateinit var binding: StatusDashboardItemBinding

    private val statusReports = mutableListOf<StatusReport>()
    /**
     * The total comes from setData and is not the sum of the list's quantities, so the shares need
     * not add up to 100.
     */
    private var totalPackage = 0

    /**
     * Maps the four known status names to bar drawables; any other name returns -1, which
     * onBindViewHolder treats as having no colour.
     */
    private fun getStatusBackgroundRes(status: String): Int {
        var backgroundRes = -1

        when (status) {
            "Telah Diterima" -> {
                backgroundRes = R.drawable.bg_progress_bar_green5
            }
            "Dalam Proses" -> {
                backgroundRes = R.drawable.bg_progress_bar_yellow5
            }
            "Dikembalikan" -> {
                backgroundRes = R.drawable.bg_progress_bar_shades6
            }
            "Gagal Kirim" -> {
                backgroundRes = R.drawable.bg_progress_bar_red7
            }
            else -> {

            }
        }

        return backgroundRes
    }


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): StatusDashboardItemBinding {
        binding = StatusDashboardItemBinding.inflate(inflater, container, false)

        return binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusReportViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = inflateBinding(inflater, parent)

        return StatusReportViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: StatusReportViewHolder, position: Int) {
        // Holders are never reused, so the width and constraint changes made for positions 0 and 1
        // cannot carry over into a row at another position.
        holder.setIsRecyclable(false)
        val item = statusReports[position]
        // Without any package there is no share to show
        val percentage = if (totalPackage == 0) 0 else (item.packageQuantity * 100.0 / totalPackage).roundToInt()
        val userContext = holder.itemBinding.root.context
        // Two cards share the screen width less 48dp. The width comes from the whole display, not
        // from the RecyclerView.
        val width = (Resources.getSystem().displayMetrics.widthPixels - DimensionUtils.dpToPx(48)) / 2
        holder.itemBinding.root.layoutParams =
            (holder.itemBinding.root.layoutParams as RecyclerView.LayoutParams).apply {
                this.width = width
            }

        holder.itemBinding.apply {
            // Only the first four positions can show a separator; from position 4 on, both are
            // hidden.
            tvHorizontalSeparator.isVisible = position == 0 || position == 2
            tvVerticalSeparator.isVisible = position == 0 || position == 1
            tvStatus.text = item.name
            tvSttNumber.text = item.packageQuantity.toString()
            tvTotalStt.text = totalPackage.toString()
            tvSttPercentage.text =
                userContext.getString(R.string.dashboard_product_type_percentage_format, percentage)

            // A zero share or a status without a color gets a transparent bar, so the status
            // color is looked up only for a non-zero share.
            if (percentage != 0 && getStatusBackgroundRes(item.name) != -1) {
                val itemRes = ContextCompat.getDrawable(userContext, getStatusBackgroundRes(item.name))
                pbStatus.setProgressBarBackground(itemRes)
            } else {
                val emptyBackground = ContextCompat.getDrawable(userContext, R.drawable.bg_progress_bar_transparent)
                pbStatus.setProgressBarBackground(emptyBackground)
            }

            pbStatus.setProgress(percentage)
        }


        // In the first card, the vertical separator's start is tied to the progress bar's start.
        if (position == 0) {
            applyConstraint(
                holder,
                holder.itemBinding.tvVerticalSeparator.id,
                holder.itemBinding.pbStatus.id,
                ConstraintSet.START
            )
        }

        // In the second card, the vertical separator's end is tied to the end of the total text.
        if (position == 1) {
            applyConstraint(
                holder,
                holder.itemBinding.tvVerticalSeparator.id,
                holder.itemBinding.tvTotalStt.id,
                ConstraintSet.END
            )
        }
    }

    override fun getItemCount(): Int = statusReports.size

    /**
     * The total is stored before the list changes, so the redraw triggered below already computes
     * percentages with it.
     */
    fun setData(data: List<StatusReport>, totalPackage: Int) {
        this.totalPackage = totalPackage
        statusReports.clear()
        statusReports.addAll(data)

        notifyDataSetChanged()
    }

    // Constrains the given side of one view to the same side of another view
    private fun applyConstraint(
        holder: StatusReportViewHolder,
        changedViewId: Int,
        newConstraintId: Int,
        constraint: Int
    ) {
        val layout = holder.itemBinding.root
        val set = ConstraintSet()
        // Cloning copies the layout's current constraints, so the single connect call changes one
        // side and keeps the rest, and applyTo writes them back with zero margin.
        set.clone(layout)
        set.connect(changedViewId, constraint, newConstraintId, constraint, 0)
        set.applyTo(layout)
    }

    inner class StatusReportViewHolder(val itemBinding: StatusDashboardItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    companion object
}
