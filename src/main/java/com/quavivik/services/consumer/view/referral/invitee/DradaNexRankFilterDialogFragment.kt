/*
 * Shows a sheet dialog where the user ticks two invitee filter options and hands the chosen list
 * back through a callback. newInstance stores the starting selection and the callback as plain
 * properties before the fragment is shown. setupViews syncs the items and the reset control to
 * that list, then wires listeners that rebuild the list on each toggle. Apply passes the current
 * list to the callback, and reset empties the list and unticks the items.
 */
package com.quavivik.services.consumer.view.referral.invitee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.DradaNexRankDialogBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

class DradaNexRankFilterDialogFragment : BaseSheetDialogFragment(),
    ViewBindingProvider<DradaNexRankDialogBinding> {

    companion object {
        fun newInstance(
            transactionStatusFilter: List<DradaNexRankFilterType>,
            onFilterSubmitted: (List<DradaNexRankFilterType>) -> Unit
        ) = DradaNexRankFilterDialogFragment().apply {
            selectedFilters = transactionStatusFilter
            this.onFilterSubmitted = onFilterSubmitted
        }
    }

    /**
     * The layout id goes unused here, because onCreateView builds the view from the binding
     * instead.
     */
    override fun getLayoutResId(): Int = -1

    override lateinit var binding: DradaNexRankDialogBinding

    private var selectedFilters: List<DradaNexRankFilterType> = emptyList()
    private var onFilterSubmitted: (List<DradaNexRankFilterType>) -> Unit = {}

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DradaNexRankDialogBinding.inflate(inflater, container, false)
            .also { binding = it }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBinding(inflater, container).root

    override fun setupViews() {
        super.setupViews()

        // Item states are set before the listeners are bound, so these first setItemChecked calls
        // cannot reach the callbacks and change selectedFilters.
        updateSubmitEnabled()
        updateFilterItemStates()
        bindListeners()
        expandBottomSheet()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
    }

    private fun updateSubmitEnabled() = with(binding) {
        // Reset is enabled only while at least one filter is selected.
        resetFilterText.isEnabled = selectedFilters.isNotEmpty()
    }

    private fun updateFilterItemStates() = with(binding) {
        // Each item is ticked when its type appears anywhere in the list, so duplicate entries do
        // not change the result.
        transactionDoneFilter.setItemChecked(selectedFilters.any {
            it == DradaNexRankFilterType.TRANSACTION_DONE
        })

        noTransactionYetFilter.setItemChecked(selectedFilters.any {
            it == DradaNexRankFilterType.NO_TRANSACTION_YET
        })
    }

    private fun bindListeners() = with(binding) {
        transactionDoneFilter.setOnCheckedCallback { isChecked ->
            selectedFilters =
                if (isChecked) {
                    selectedFilters + DradaNexRankFilterType.TRANSACTION_DONE
                } else {
                    // filterNot removes every copy of the type, so unchecking clears it even if it
                    // was added more than once.
                    selectedFilters.filterNot { it == DradaNexRankFilterType.TRANSACTION_DONE }
                }
            updateSubmitEnabled()
        }
        noTransactionYetFilter.setOnCheckedCallback { isChecked ->
            selectedFilters =
                if (isChecked) {
                    selectedFilters + DradaNexRankFilterType.NO_TRANSACTION_YET
                } else {
                    selectedFilters.filterNot { it == DradaNexRankFilterType.NO_TRANSACTION_YET }
                }
            updateSubmitEnabled()
        }

        btnApply.setOnClickListener(::handleSubmitClick)
        resetFilterText.setOnClickListener(::handleClearClick)
    }

    private fun handleSubmitClick(view: View) {
        // The list is passed as it stands and may be empty; after ticking both items it holds them
        // in tick order.
        onFilterSubmitted.invoke(selectedFilters)
    }

    private fun handleClearClick(view: View) {
        // Clearing does not invoke onFilterSubmitted, so the caller only sees the empty list after
        // Apply.
        selectedFilters = emptyList()
        updateFilterItemStates()
    }
}
