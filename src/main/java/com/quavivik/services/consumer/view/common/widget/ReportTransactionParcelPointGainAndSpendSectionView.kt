/*
 * Shows a parcel point section with a gained total, a spent total and info icons that open short
 * tooltips. Its three display methods each make exactly one of the empty state, the main content
 * and the loading shimmer visible. The shimmer animation runs only while loading. The amount
 * setters only set text and leave visibility to those methods.
 */
package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.quavivik.services.consumer.R
import app.format.CurrencyFormatter
import app.ui.binding.ReportTransactionParcelPointGainAndSpendSectionBinding
import app.ui4.ViewBindingProvider
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import util.DimensionUtils

class ReportTransactionParcelPointGainAndSpendSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr),
    ViewBindingProvider<ReportTransactionParcelPointGainAndSpendSectionBinding> {

    override lateinit var binding: ReportTransactionParcelPointGainAndSpendSectionBinding

    /**
     * The binding is inflated first because the listeners and the empty-state title below rely on
     * it.
     */
    init {
        val inflater = LayoutInflater.from(context)
        inflateBinding(inflater, this)

        // Set up tooltip click listeners
        binding.apply {
            // Each icon passes itself as the tooltip anchor, together with its own message.
            parcelPointGainIcon.setOnClickListener {
                showTooltip(
                    it,
                    context.getString(R.string.dashboard_transaction_tooltip_parcel_point_gain_label)
                )
            }
            parcelPointSpendIcon.setOnClickListener {
                showTooltip(
                    it,
                    context.getString(R.string.dashboard_transaction_tooltip_parcel_point_spend_label)
                )
            }
            emptyStateBinding.txtTitle.text =
                context.getString(R.string.dashboard_transaction_empty_state_parcel_point_label)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ReportTransactionParcelPointGainAndSpendSectionBinding {
        binding =
            ReportTransactionParcelPointGainAndSpendSectionBinding.inflate(inflater, container, true)
        return binding
    }

    /**
     * Stops the shimmer because its container is hidden along with the main content.
     */
    fun showEmptyState() {
        binding.apply {
            emptyStateBinding.root.visibility = VISIBLE
            mainContent.visibility = GONE
            shimmerContainer.visibility = GONE
            headerShimmer.stopShimmer()
        }
    }

    fun showContent() {
        binding.apply {
            emptyStateBinding.root.visibility = GONE
            mainContent.visibility = VISIBLE
            shimmerContainer.visibility = GONE
            headerShimmer.stopShimmer()
        }
    }

    fun showLoading() {
        binding.apply {
            emptyStateBinding.root.visibility = GONE
            mainContent.visibility = GONE
            shimmerContainer.visibility = VISIBLE
            headerShimmer.startShimmer()
        }
    }

    /**
     * A plus sign is added only for a positive amount; zero and negative amounts get no prefix
     * from this method.
     */
    fun setGainAmount(gainAmount: Double) {
        val formattedAmount = buildString {
            if (gainAmount > 0) {
                append("+")
            }
            append(CurrencyFormatter.formatPrice(gainAmount))
        }
        binding.totalGainText.text = formattedAmount
    }

    /**
     * Mirrors setGainAmount with a minus sign, so a positive spend amount is shown as a deduction.
     */
    fun setSpendAmount(spendAmount: Double) {
        val formattedAmount = buildString {
            if (spendAmount > 0) {
                append("-")
            }
            append(CurrencyFormatter.formatPrice(spendAmount))
        }
        binding.totalSpendText.text = formattedAmount
    }

    /**
     * Builds a new balloon on every call and shows it as a drop-down from the tapped view. It
     * closes by itself after 2000 ms or when the user touches outside it. The text uses regular
     * Montserrat only when that font resolves.
     */
    fun showTooltip(targetView: View, message: String) {
        val balloon = context?.let { ctx ->
            Balloon.Builder(ctx).apply {
                setArrowSize(10)
                setCornerRadius(8f)
                setWidth(DimensionUtils.dpToPx(70))
                setHeight(Int.MIN_VALUE)
                setPadding(16)
                setPaddingVertical(12)
                ResourcesCompat.getFont(ctx, R.font.montserrat_regular)?.let {
                    setTextTypeface(it)
                }
                setText(message)
                setTextColorResource(R.color.white)
                setBackgroundColorResource(R.color.shades5)
                setAutoDismissDuration(2000L)
                setDismissWhenTouchOutside(true)
                setTextGravity(8388611)
                setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                setArrowPosition(0.7f)
            }.build()
        }
        if (balloon != null) {
            balloon.showAsDropDown(targetView)
        }
    }
}
