/*
 * Handles slice taps on the shipment status pie chart: it writes the slice's label, its share of
 * total packages and its package count into the report views, colours the count like the slice,
 * saves the slice index for onNothingSelected, and then has the fragment filter by that status.
 */
package com.quavivik.services.consumer.view.profile

import app.ui.binding.ReportFragmentBinding
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.MonthlyReport
import kotlin.math.roundToInt

class StatusChartListener(
    private val binding: ReportFragmentBinding,
    private val fragment: ProfileFragment,
    private val report: MonthlyReport,
    private val set: PieDataSet
): OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        e as PieEntry
        val label = e.label
        // 3 packages out of 12 gives 25.
        val percentage = (e.value * 100.0 / report.totalPackage).roundToInt()
        binding.tvStatusLabel.text = fragment.getString(
            R.string.dashboard_status_percentage_format,
            label,
            percentage
        )
        // The count is truncated to Int, so 7.9 shows as 7.
        binding.tvSttNumber.text = fragment.getString(
            R.string.dashboard_receipt_template,
            e.value.toInt()
        )

        // Slices are matched by label, so with repeated labels the last match wins, and colors
        // must cover every value index.
        set.values.forEachIndexed { i, entry ->
            if ((entry as PieEntry).label == label) {
                binding.tvSttNumber.setTextColor(set.colors[i])
                fragment.selectedStatus = i
            }
        }

        fragment.relayStatusFilter(e.label, e.value.toInt())
    }

    // Keeps the last selected slice highlighted when the selection is cleared
    override fun onNothingSelected() {
        binding.pcShipmentReport.highlightValue(fragment.selectedStatus.toFloat(), 0)
    }
}
