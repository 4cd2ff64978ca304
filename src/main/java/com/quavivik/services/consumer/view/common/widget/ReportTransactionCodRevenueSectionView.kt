/*
 * Renders a cash-on-delivery revenue section: three amounts with whole-number percentage labels
 * and a ring chart with green, yellow and red slices. setData is the entry point. When the total
 * is positive it shows the view and then, in order, sets row visibility and margins, fills the
 * amount and percentage labels, configures the chart and its two-line center text, and feeds the
 * slices. The labels and the chart both pass the raw percentages through the same rounding and
 * correction to 100, so they agree. showShimmer and hideShimmer swap a loading placeholder with
 * the main card.
 */
package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.ColorTemplate
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.CustomTypefaceSpan
import app.format.CurrencyFormatter
import app.ui.binding.ReportCodRevenueSectionBinding
import app.ui4.ViewBindingProvider
import util.DimensionUtils
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

class ReportTransactionCodRevenueSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), ViewBindingProvider<ReportCodRevenueSectionBinding> {

    /**
     * Assigned inside inflateBinding, which the init block calls, so it is set before any public
     * method runs.
     */
    override lateinit var binding: ReportCodRevenueSectionBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflation attaches the layout to this view itself, so the section's children sit
        // directly under this LinearLayout.
        inflateBinding(inflater, this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ReportCodRevenueSectionBinding {
        binding = ReportCodRevenueSectionBinding.inflate(inflater, container, true)
        return binding
    }

    /**
     * Rounds a percentage to an int. Values below 1 always round up, so a tiny non-zero share
     * still shows as 1 while 0 stays 0. From 1 upward, a fraction strictly above .5 rounds up and
     * anything else, including exactly .5, rounds down: 33.6 gives 34 and 33.5 gives 33. The
     * fraction comes from cutting the number's text form at the decimal point.
     */
    fun roundPercentage(value: Double): Int {
        val decimalPart = value - value.toString().substringBefore(".").toInt()
        return if (value < 1) {
            ceil(value).toInt()
        } else if (decimalPart > 0.5) {
            ceil(value).toInt()
        } else {
            floor(value).toInt()
        }
    }

    /**
     * Rounds the three shares and forces their sum to exactly 100, then returns them in green,
     * yellow, red order. Each share is tagged 1 to 3 so that order can be restored after sorting.
     */
    fun calculatePercentages(
        firstPercentage: Double,
        secondPercentage: Double,
        thirdPercentage: Double
    ): List<Int> {
        val percentages = mutableListOf(
            Pair(roundPercentage(firstPercentage), 1),  // Green
            Pair(roundPercentage(secondPercentage), 2), // Yellow
            Pair(roundPercentage(thirdPercentage), 3)   // Red
        )

        val total = percentages.sumOf { it.first }

        // Shortfall example: 33.3, 33.3 and 33.4 each round to 33, for a total of 99, so 1 is
        // added to the smallest. The sort is stable and all three are equal, so green becomes 34.
        if (total != 100) {
            val difference = 100 - total
            if (difference < 0) {
                // If sum is greater than 100, reduce from the largest percentage
                percentages.sortByDescending { it.first }
                // Excess example: 0.2, 49.6 and 50.2 round to 1, 50 and 50, for a total of 101.
                // The stable descending sort puts yellow first, which drops to 49, giving 1, 49,
                // 50.
                percentages[0] = percentages[0].copy(first = percentages[0].first - abs(difference))
            } else {
                // If sum is less than 100, add to the smallest percentage, skipping a leading 0%
                percentages.sortBy { it.first }
                // Only the first sorted entry is checked, so with two zero shares the addition
                // still lands on a zero entry.
                val adjustIndex = if (percentages[0].first == 0) 1 else 0 // Skip 0% if needed
                percentages[adjustIndex] = percentages[adjustIndex].copy(first = percentages[adjustIndex].first + abs(difference))
            }
        }

        // Reorder back to GREEN, YELLOW, RED
        percentages.sortBy { it.second } // Ensure order is maintained

        return percentages.map { it.first }
    }

    fun bindPieChart(
        binding: ReportCodRevenueSectionBinding,
        firstPercentage: Double,
        secondPercentage: Double,
        thirdPercentage: Double
    ) {
        // Colors are read as strings from color resources and parsed by ColorTemplate.rgb, one per
        // share in green, yellow, red order.
        val colorCodes = listOf(R.color.green5, R.color.yellow5, R.color.red7)
        val percentages = calculatePercentages(firstPercentage, secondPercentage, thirdPercentage)
        val percentValues = percentages.mapIndexed { index, pct ->
            Pair(
                pct, when (index) {
                    0 -> ColorTemplate.rgb(context.getString(colorCodes[0]))
                    1 -> ColorTemplate.rgb(context.getString(colorCodes[1]))
                    else -> ColorTemplate.rgb(context.getString(colorCodes[2]))
                }
            )
        }

        // Sorting by each pair's position in the list reverses it, so slices are added red,
        // yellow, green, each keeping its own color.
        val sortedPercentValues = percentValues.sortedByDescending {
            percentValues.indexOf(it)
        }
        val percents = sortedPercentValues.map { PieEntry(it.first.toFloat(), "") }
        val dataSet = PieDataSet(percents, "").apply {
            setDrawValues(false)
            setSliceSpace(3f)
            // Slice colors follow the reversed order, and a holo blue color is appended after the
            // three.
            setColors(
                listOf(
                    *sortedPercentValues.map { it.second }.toTypedArray(),
                    ColorTemplate.getHoloBlue()
                )
            )
        }
        val pieData = PieData(dataSet).apply {
            setDrawValues(false)
        }
        binding.pcCodRevenue.apply {
            this.data = pieData
            invalidate()
        }
    }

    /**
     * Styles the ring as a wide-holed donut with no legend, entry labels, description, rotation or
     * tap highlight, and writes the formatted total into its center. The template depends on
     * whether any amount other than the first is non-zero.
     */
    fun setupCenterText(
        binding: ReportCodRevenueSectionBinding,
        totalValue: Double,
        secondValue: Double,
        thirdValue: Double
    ) {
        binding.pcCodRevenue.apply {
            setUsePercentValues(false)
            description.isEnabled = false
            setExtraOffsets(-20f, 0f, 0f, 0f)
            setDrawEntryLabels(false)
            legend.isEnabled = false
            setDrawHoleEnabled(true)
            holeRadius = 74f
            transparentCircleRadius = 74f
            setDrawCenterText(true)
            setCenterTextSize(11f)
            setCenterTextTypeface(
                ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)
            )
            setCenterTextColor(context.getColor(R.color.interpack7))
            val message = context.getString(
                if (secondValue != 0.00 || thirdValue != 0.00) {
                    R.string.dashboard_transaction_cod_revenue_cod_center_text_template
                } else {
                    R.string.dashboard_transaction_cod_revenue_cod_center_text_only_already_accepted_template
                },
                CurrencyFormatter.formatWithCurrency(
                    context.getString(R.string.general_rupiah_symbol),
                    totalValue
                )
            )
            // The spans below cover only the text before the first line break. They shrink that
            // first line, recolor it and switch it to regular weight, while the rest keeps the
            // semi-bold typeface and color set above.
            val newlineIndex = message.indexOf("\n")
            val spannableString = SpannableString(message)

            // Apply Montserrat Regular to part 1
            val regularFont =
                ResourcesCompat.getFont(context, R.font.montserrat_regular)!!
            spannableString.setSpan(
                CustomTypefaceSpan("", regularFont),
                0,
                newlineIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Shrink part 1 relative to the center text size
            spannableString.setSpan(
                RelativeSizeSpan(0.85f),
                0,
                newlineIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Apply color to part 1
            val colorPart1 = Color.parseColor(context.getString(R.color.shades5))
            spannableString.setSpan(
                ForegroundColorSpan(colorPart1),
                0,
                newlineIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setCenterText(spannableString)
            rotationAngle = 90f
            isRotationEnabled = false
            isHighlightPerTapEnabled = false
        }
    }

    /**
     * Fills the three amount labels with the rupiah symbol and the three percentage labels from
     * calculatePercentages. These are the same values bindPieChart draws, so text and slices
     * agree.
     */
    fun bindValueLabels(
        binding: ReportCodRevenueSectionBinding,
        firstValue: Double,
        secondValue: Double,
        thirdValue: Double,
        firstPercentage: Double,
        secondPercentage: Double,
        thirdPercentage: Double
    ) {
        val percentages = calculatePercentages(firstPercentage, secondPercentage, thirdPercentage)
        binding.apply {
            txtFirstRowAmount.text = CurrencyFormatter.formatWithCurrency(
                context.getString(R.string.general_rupiah_symbol),
                firstValue
            )
            txtSecondRowAmount.text = CurrencyFormatter.formatWithCurrency(
                context.getString(R.string.general_rupiah_symbol),
                secondValue
            )
            txtThirdRowAmount.text = CurrencyFormatter.formatWithCurrency(
                context.getString(R.string.general_rupiah_symbol),
                thirdValue
            )
            txtFirstRowPercentage.text = context.getString(
                R.string.general_percentage_label,
                percentages[0].toString()
            )
            txtSecondRowPercentage.text = context.getString(
                R.string.general_percentage_label,
                percentages[1].toString()
            )
            txtThirdRowPercentage.text = context.getString(
                R.string.general_percentage_label,
                percentages[2].toString()
            )
        }
    }

    /**
     * Shows a row only when its amount is non-zero. A row gets a 10 dp bottom margin only when
     * some row below it is visible, so the last shown row has no trailing gap. For example,
     * amounts 5, 0, 3 hide the second row and keep the first row's margin.
     */
    fun updateRowVisibility(
        binding: ReportCodRevenueSectionBinding,
        firstValue: Double,
        secondValue: Double,
        thirdValue: Double
    ) {
        binding.apply {
            clFirstRow.visibility = if (firstValue != 0.00) VISIBLE else GONE
            clSecondRow.visibility = if (secondValue != 0.00) VISIBLE else GONE
            clThirdRow.visibility = if (thirdValue != 0.00) VISIBLE else GONE
            (clFirstRow.layoutParams as MarginLayoutParams).apply {
                setMargins(
                    0,
                    0,
                    0,
                    if (secondValue != 0.00 || thirdValue != 0.00) DimensionUtils.dpToPx(10) else 0
                )
            }.also {
                // Reassigning the params makes the changed margin take effect in layout.
                binding.clFirstRow.layoutParams = it
            }
            (clSecondRow.layoutParams as MarginLayoutParams).apply {
                setMargins(0, 0, 0, if (thirdValue != 0.00) DimensionUtils.dpToPx(10) else 0)
            }.also {
                binding.clSecondRow.layoutParams = it
            }
        }
    }

    /**
     * Swaps the loading placeholder for the main card and stops the shimmer animation; showShimmer
     * does the reverse.
     */
    fun hideShimmer() {
        binding.apply {
            llShimmer.visibility = GONE
            mcvMainSection.visibility = VISIBLE
            sflHeader.stopShimmer()
        }
    }

    fun showShimmer() {
        binding.apply {
            llShimmer.visibility = VISIBLE
            mcvMainSection.visibility = GONE
            sflHeader.startShimmer()
        }
    }

    /**
     * A total of zero or less hides the whole section and leaves earlier bindings untouched;
     * otherwise every part is rebound. setupCenterText runs before bindPieChart, so the chart is
     * configured before its data is set and redrawn.
     */
    fun setData(
        totalValue: Double,
        firstValue: Double,
        secondValue: Double,
        thirdValue: Double,
        firstPercentage: Double,
        secondPercentage: Double,
        thirdPercentage: Double
    ) {
        binding.apply {
            if (totalValue > 0) {
                this@ReportTransactionCodRevenueSectionView.visibility = VISIBLE
                updateRowVisibility(this, firstValue, secondValue, thirdValue)
                bindValueLabels(
                    this,
                    firstValue,
                    secondValue,
                    thirdValue,
                    firstPercentage,
                    secondPercentage,
                    thirdPercentage
                )
                setupCenterText(this, totalValue, secondValue, thirdValue)
                bindPieChart(this, firstPercentage, secondPercentage, thirdPercentage)
            } else {
                this@ReportTransactionCodRevenueSectionView.visibility = GONE
            }
        }
    }
}
