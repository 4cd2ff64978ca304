/*
 * Handles slice taps on the tariff pie chart: it writes the slice's label, its share of the total
 * tariff and its rupiah amount into the report views, colours the amount like the slice, saves the
 * slice index for onNothingSelected, and then has the fragment filter payments by that slice.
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
import app.format.CurrencyFormatter
import kotlin.math.roundToInt

class PaymentChartListener(
    private val binding: ReportFragmentBinding,
    private val fragment: ProfileFragment,
    private val report: MonthlyReport,
    private val set: PieDataSet
): OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // This throws unless e is a non-null PieEntry, and the later uses rely on this smart cast.
        e as PieEntry
        val label = e.label
        // A 250000 slice of a 1000000 total gives 25.
        val percentage = (e.value * 100.0 / report.totalTariff).roundToInt()
        binding.tvTariffLabel.text = fragment.getString(
            R.string.dashboard_status_percentage_format,
            label,
            percentage
        )
        binding.tvTariff.text = CurrencyFormatter.formatWithCurrency(
            fragment.getString(R.string.general_rupiah_symbol),
            e.value
        )

        // Slices are matched by label, so with repeated labels the last match wins, and colors
        // needs an entry for each value index.
        set.values.forEachIndexed { i, entry ->
            if ((entry as PieEntry).label == label) {
                binding.tvTariff.setTextColor(set.colors[i])
                fragment.selectedPayment = i
            }
        }

        fragment.relayPaymentFilter(e.label, e.value.toInt())
    }

    // Keeps the last selected slice highlighted when the selection is cleared
    override fun onNothingSelected() {
        binding.pcTariffReport.highlightValue(fragment.selectedPayment.toFloat(), 0)
    }
}
