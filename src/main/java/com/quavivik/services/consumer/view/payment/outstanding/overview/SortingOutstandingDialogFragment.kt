/*
 * Shows a sheet dialog listing the outstanding-payment sort options from a string resource array
 * and marks the one passed in as selected. newInstance stores the current selection and two caller
 * callbacks in fields, and setupViews hands that selection to the adapter. Tapping a row forwards
 * that row's label to the caller. Tapping Reset calls the reset callback. The dialog changes no
 * sort state of its own.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.SortingFilterDialogBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

class SortingOutstandingDialogFragment : BaseSheetDialogFragment(), ViewBindingProvider<SortingFilterDialogBinding> {

    override lateinit var binding: SortingFilterDialogBinding

    /**
     * An empty string means no sort is chosen yet, and setupViews then disables Reset.
     */
    private var selectedFilterType: String = ""

    private var onResetClicked: (() -> Unit)? = null

    private var onFilterTypeClicked: ((String) -> Unit)? = null

    /**
     * Built lazily so the resources are read on first use in setupViews, while the fragment is
     * attached. The click lambda drops its second argument and forwards only the label string.
     */
    private val filterInvoiceTypeAdapter: FilterTypeAdapter by lazy {
        val filterTypes = resources.getStringArray(R.array.outstanding_payment_sorts).toList()
        FilterTypeAdapter(filterTypes) { filterType, _ ->
            onFilterTypeClicked?.invoke(filterType)
        }
    }

    override fun getLayoutResId(): Int = R.layout.sorting_outstanding_dialog_fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBinding(inflater, container).root

    /**
     * Assigns the lateinit binding that setupViews reads. Reading binding before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SortingFilterDialogBinding {
        binding = SortingFilterDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun setupViews() {
        super.setupViews()
        // Nothing selected yet, so there is nothing to reset
        if (selectedFilterType == "") {
            binding.txtReset.isEnabled = false
            binding.txtReset.alpha = 0.5F
        }
        binding.rvSortingFilters.adapter = filterInvoiceTypeAdapter
        // The selection is set after the adapter is attached, then the whole list is refreshed so
        // the chosen row shows as selected.
        filterInvoiceTypeAdapter.selectedFilterType = selectedFilterType
        filterInvoiceTypeAdapter.notifyDataSetChanged()
        binding.txtReset.setOnClickListener {
            onResetClicked?.invoke()
        }
    }

    companion object {
        /**
         * The callbacks are kept in plain fields rather than in the fragment arguments.
         */
        fun newInstance(
            filterSelected: String,
            onResetClicked: () -> Unit,
            onFilterTypeClicked: (String) -> Unit
        ): SortingOutstandingDialogFragment {
            val fragment = SortingOutstandingDialogFragment()
            fragment.selectedFilterType = filterSelected
            fragment.onResetClicked = onResetClicked
            fragment.onFilterTypeClicked = onFilterTypeClicked
            return fragment
        }
    }
}
