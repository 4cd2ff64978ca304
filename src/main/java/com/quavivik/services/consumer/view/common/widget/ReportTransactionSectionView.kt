/*
 * Builds a titled card with three rows, each with an icon, a title and an amount, plus an
 * empty-state block and a shimmer placeholder. The constructor inflates the layout into this
 * LinearLayout and fills the titles and icons from the ReportTransactionSectionView styleable.
 * Callers then switch between loading, content and empty states with the show methods, and pass
 * the row amounts as strings through the three setters.
 */
package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.binding.ReportTransactionSectionBinding
import com.quavivik.services.consumer.R
import app.ui4.ViewBindingProvider

class ReportTransactionSectionView : LinearLayout, ViewBindingProvider<ReportTransactionSectionBinding> {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val layoutInflater = LayoutInflater.from(context)
        // This must run before anything below reads binding, because binding is lateinit and only
        // inflateBinding assigns it. The inflated layout is attached as a child of this view.
        inflateBinding(layoutInflater, this)
        val styledAttrs = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ReportTransactionSectionView,
            0,
            0
        )
        // Attribute indices within the ReportTransactionSectionView styleable
        binding.txtTitle.text = styledAttrs.getString(6)
        // A string attribute that is not set yields null, which leaves the TextView empty.
        binding.txtFirstRowTitle.text =
            styledAttrs.getString(1)
        binding.txtSecondRowTitle.text =
            styledAttrs.getString(3)
        binding.txtThirdRowTitle.text =
            styledAttrs.getString(5)
        // getResourceId returns the -1 default when the attribute is not set, so that row keeps
        // the image from the layout. For example, with no attribute at index 0, imgFirstRow is not
        // touched.
        styledAttrs.getResourceId(0, -1)
            .also { resourceId ->
                if (resourceId != -1) {
                    binding.imgFirstRow.setImageResource(resourceId)
                }
            }
        styledAttrs.getResourceId(2, -1)
            .also { resourceId ->
                if (resourceId != -1) {
                    binding.imgSecondRow.setImageResource(resourceId)
                }
            }
        styledAttrs.getResourceId(4, -1)
            .also { resourceId ->
                if (resourceId != -1) {
                    binding.imgThirdRow.setImageResource(resourceId)
                }
            }
        // The empty-state title always comes from this string resource and never from an
        // attribute.
        binding.incEmptyState.txtTitle.text =
            context.getString(R.string.dashboard_transaction_empty_state_balance_label)
        // This runs only after every read, because a TypedArray must not be read once it has been
        // recycled.
        styledAttrs.recycle()
    }

    override lateinit var binding: ReportTransactionSectionBinding

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ReportTransactionSectionBinding {
        binding = ReportTransactionSectionBinding.inflate(inflater, container, true)
        return binding
    }

    /**
     * Each show method sets all three containers, so the one called last decides what is visible.
     * For example, showShimmer followed by showEmptyState hides llShimmer and stops the sflHeader
     * animation.
     */
    fun showEmptyState() {
        binding.apply {
            incEmptyState.root.visibility = VISIBLE
            mcvMainSection.visibility = GONE
            llShimmer.visibility = GONE
            sflHeader.stopShimmer()
        }
    }

    fun showContent() {
        binding.apply {
            incEmptyState.root.visibility = GONE
            mcvMainSection.visibility = VISIBLE
            llShimmer.visibility = GONE
            sflHeader.stopShimmer()
        }
    }

    /**
     * This is the only method that starts sflHeader; the other two stop it.
     */
    fun showShimmer() {
        binding.apply {
            llShimmer.visibility = VISIBLE
            sflHeader.startShimmer()
            incEmptyState.root.visibility = GONE
            mcvMainSection.visibility = GONE
        }
    }

    /**
     * The text is shown exactly as given.
     */
    fun setFirstRowAmount(amount: String) = binding.txtFirstRowAmount.setText(amount)
    fun setSecondRowAmount(amount: String) = binding.txtSecondRowAmount.setText(amount)
    fun setThirdRowAmount(amount: String) = binding.txtThirdRowAmount.setText(amount)
}
