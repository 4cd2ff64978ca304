/*
 * A FrameLayout that inflates a filter bar with an invoice-type row and a sorting control, then
 * forwards taps on each to an optional callback. Construction inflates first, then wires the
 * listeners, then shows the default filter label. The owner assigns the callbacks and calls the
 * setters to update the shown label and the sorting badge.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quavivik.services.consumer.R
import app.ui.binding.FilterInvoiceTypeBinding
import app.ui4.ViewBindingProvider

class FilterPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewBindingProvider<FilterInvoiceTypeBinding> {

    override lateinit var binding: FilterInvoiceTypeBinding

    init {
        val inflater = LayoutInflater.from(context)
        // This must come before any use of binding, because binding is lateinit and only gets its
        // value inside inflateBinding.
        inflateBinding(inflater, this)
        // The callback is read at tap time, so it may be assigned after construction; while it is
        // null a tap does nothing.
        binding.llInvoiceType.setOnClickListener { callbackOnFilterInvoiceTypeClicked?.invoke() }
        resetFilterInvoiceText()

        binding.incSortingView.root.setOnClickListener { callbackOnSortingClicked?.invoke() }
    }

    companion object {}

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FilterInvoiceTypeBinding {
        // Passing true attaches the inflated layout to this view as its child.
        binding = FilterInvoiceTypeBinding.inflate(inflater, container, true)
        return binding
    }

    fun setBadgeVisibility(isVisible: Boolean) {
        binding.incSortingView.txtBadgeSorting.apply {
            // The badge text is always "1"; only its visibility changes with the argument.
            text = "1"
            if (isVisible.not()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
    }

    fun resetFilterInvoiceText() {
        binding.txtInvoiceTypeSelected.text = context.getString(R.string.outstanding_payment_filter_default)
    }

    fun setFilterInvoiceText(text: String) {
        var filter1 = text
        // Blank input such as "  " shows the default label, the same result as
        // resetFilterInvoiceText.
        if (text.isBlank()) {
            filter1 = context.getString(R.string.outstanding_payment_filter_default)
        }
        binding.txtInvoiceTypeSelected.text = filter1
    }

    var callbackOnFilterInvoiceTypeClicked: (() -> Unit)? = null

    var callbackOnSortingClicked: (() -> Unit)? = null
}
