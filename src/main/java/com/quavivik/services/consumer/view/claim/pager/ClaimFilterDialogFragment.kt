/*
 * Shows a bottom-sheet dialog that narrows a claim list by claim type, claim status and date
 * range, writing each choice straight into the shared ClaimBaseViewModel. newInstance hands in the
 * view model, tab index and two callbacks. setupViews snapshots the current selection, binds the
 * checkbox rows and date options, and observes the view model's date filter so the radio buttons,
 * date label and reset button follow it. Edits take effect immediately: cancelling restores the
 * snapshot, Apply only fires the submitted callback, and reset returns every filter to its
 * default.
 */
package com.quavivik.services.consumer.view.claim.pager

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FragmentClaimFilterDialogBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.claim.entity.ClaimStatus
import com.quavivik.services.consumer.domain.claim.entity.ClaimType
import com.quavivik.services.consumer.view.balance.parcel.history.DateType
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.widget.FilterItemView
import app.di.injector.ParcelPointHistoryDateFilter
import app.util.observeNonNull
import app.util.orFalse
import app.util2.ScheduleUtils
import app.ui4.ViewBindingProvider
import claim.ClaimBaseViewModel
import java.util.Date

class ClaimFilterDialogFragment :
    BaseSheetDialogFragment(),
    ViewBindingProvider<FragmentClaimFilterDialogBinding> {
    companion object {
        /**
         * Values are stored in plain fields rather than fragment arguments; every use goes through
         * a safe call, so handlers do nothing while a field is null.
         */
        fun newInstance(
            showDatePickerDialog: () -> Unit,
            viewModel: ClaimBaseViewModel,
            claimTab: Int,
            onFilterSubmitted: () -> Unit
        ): ClaimFilterDialogFragment {
            return ClaimFilterDialogFragment().apply {
                this.showDatePickerDialog = showDatePickerDialog
                this.onFilterSubmitted = onFilterSubmitted
                this.viewModel = viewModel
                this.claimTab = claimTab
            }
        }
    }

    override lateinit var binding: FragmentClaimFilterDialogBinding
    private var onFilterSubmitted: (() -> Unit)? = null
    private var showDatePickerDialog: (() -> Unit)? = null
    private var viewModel: ClaimBaseViewModel? = null
    /**
     * Only the value 1 makes the status section visible; any other value, or null, hides it.
     */
    private var claimTab: Int? = null

    // Selection at the time the dialog opened, restored when the dialog is cancelled
    private var savedSelection: Triple<List<String>?, ParcelPointHistoryDateFilter, List<String>?>? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentClaimFilterDialogBinding {
        binding = FragmentClaimFilterDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container).root
    }

    override fun setupViews() {
        super.setupViews()

        // Taken before any row is bound or any observer is registered, so the snapshot holds the
        // selection as it stood when the dialog opened.
        saveSelectionSnapshot()

        expandBottomSheet()

        bindTypeSection()
        bindStatusSection()
        with(binding.incDateFilter) {
            // The seven-days row applies SEE_ALL, not a seven-day range, and the sixty-day option
            // is hidden entirely.
            clSevenDays.setOnClickListener { onSeeAllClicked() }
            clLastSixtyDays.visibility = View.GONE
            clLastThirtyDays.setOnClickListener { onLast30DaysClicked() }
            clChoseDate.setOnClickListener { onCustomDateClicked() }
            txtSelectedTransactionDate.setOnClickListener { onDatePickerClicked() }
        }
        // Selections are already in the view model by this point, so Apply only notifies the
        // caller.
        binding.btnApply.setOnClickListener { onFilterSubmitClicked() }
        binding.txtResetFilter.setOnClickListener { onResetClicked() }

        initLiveDataObservers()

        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)

        updateResetButton()
    }

    private fun onFilterSubmitClicked() {
        onFilterSubmitted?.invoke()
    }

    private fun onResetClicked() {
        resetFilter()
    }

    private fun onSeeAllClicked() {
        with(binding.incDateFilter) {
            // Skips the call when this option is already the checked radio, which the date
            // observer keeps in step with the view model, so it avoids re-applying the same
            // filter.
            if (rbLastSevenDays.isChecked.not()) {
                viewModel?.applyDateFilter(
                    ParcelPointHistoryDateFilter.createFilter(
                        DateType.SEE_ALL
                    )
                )
            }
        }
    }

    private fun onLast30DaysClicked() {
        with(binding.incDateFilter) {
            if (rbLastThirtyDays.isChecked.not()) {
                viewModel?.applyDateFilter(
                    ParcelPointHistoryDateFilter.createFilter(
                        DateType.LAST_30_DAYS
                    )
                )
            }
        }
    }

    private fun onCustomDateClicked() {
        with(binding.incDateFilter) {
            if (rbChoseDate.isChecked.not()) {
                viewModel?.applyDateFilter(
                    ParcelPointHistoryDateFilter.createFilter(
                        DateType.CUSTOM
                    )
                )
            }
        }
    }

    /**
     * The date label is enabled only while the custom option is checked, so this click can only
     * fire in custom mode.
     */
    private fun onDatePickerClicked() {
        showDatePickerDialog?.invoke()
    }

    /**
     * The label is set before the null check, so it shows even without a view model. Each toggle
     * builds a new list and assigns it, so the setter runs every time. Example: with [DAMAGED]
     * selected, checking LOST gives [DAMAGED, LOST], then unchecking DAMAGED gives [LOST]. Adding
     * uses plus, which does not skip duplicates, while removal filters out every copy.
     */
    private fun handleClaimTypeChecked(
        item: String,
        view: FilterItemView,
        textString: String
    ) {
        view.setText(textString)
        val vm = viewModel ?: return
        view.setItemChecked(vm.selectedClaimTypes.contains(item))
        view.setOnCheckedCallback { checked ->
            val updated = if (checked) {
                vm.selectedClaimTypes + item
            } else {
                vm.selectedClaimTypes.filter { it != item }
            }
            vm.selectedClaimTypes = updated
            updateResetButton()
        }
    }

    /**
     * Mirrors the type handler for statuses, using the same list rebuild on each toggle and the
     * same reset-button refresh.
     */
    private fun handleClaimStatusChecked(
        item: String,
        view: FilterItemView,
        textString: String
    ) {
        view.setText(textString)
        val vm = viewModel ?: return
        view.setItemChecked(vm.selectedClaimStatuses.contains(item))
        view.setOnCheckedCallback { checked ->
            val updated = if (checked) {
                vm.selectedClaimStatuses + item
            } else {
                vm.selectedClaimStatuses.filter { it != item }
            }
            vm.selectedClaimStatuses = updated
            updateResetButton()
        }
    }

    private fun saveSelectionSnapshot() {
        // Falls back to a SEE_ALL filter when the LiveData has no value yet, so a cancel still
        // restores a default date choice.
        val filter = viewModel?.dateFilterLiveData?.value
            ?: ParcelPointHistoryDateFilter(null, null, DateType.SEE_ALL)
        savedSelection = Triple(viewModel?.selectedClaimTypes, filter, viewModel?.selectedClaimStatuses)
    }

    // Reset is only enabled while some filter differs from the defaults
    private fun updateResetButton() {
        // True only when all three filters are at their defaults. Example: LAST_30_DAYS with no
        // types and no statuses gives false, so reset is enabled. With no view model, the date
        // comparison is null against SEE_ALL, which is false, so reset is also enabled.
        val cases = viewModel?.dateFilterLiveData?.value?.dateType == DateType.SEE_ALL
            && viewModel?.selectedClaimTypes?.isNotEmpty().orFalse().not()
            && viewModel?.selectedClaimStatuses?.isNotEmpty().orFalse().not()

        binding.txtResetFilter.setEnabled(cases.not())
    }

    override fun onCancel(dialog: DialogInterface) {
        // Runs for back presses and outside touches, which setupViews enables. orEmpty covers
        // snapshot lists that were null because there was no view model when the dialog opened.
        savedSelection?.let {
            viewModel?.apply {
                applyDateFilter(it.second)
                selectedClaimTypes = it.first.orEmpty()
                selectedClaimStatuses = it.third.orEmpty()
            }
        }
        super.onCancel(dialog)
    }

    private fun bindStatusSection() {
        binding.txtStatusType.setVisibility(if (claimTab == 1) View.VISIBLE else View.GONE)
        with(binding.incClaimStatusApproved) {
            // Row visibility copies the header's visibility, so it must be set after the header
            // line above.
            root.setVisibility(if (binding.txtStatusType.visibility == View.VISIBLE) View.VISIBLE else View.GONE)

            handleClaimStatusChecked(
                ClaimStatus.APPROVED.value,
                fivItem,
                getString(R.string.claim_list_status_approved)
            )
        }

        with(binding.incClaimStatusRejected) {
            root.setVisibility(if (binding.txtStatusType.visibility == View.VISIBLE) View.VISIBLE else View.GONE)

            handleClaimStatusChecked(
                ClaimStatus.REJECTED.value,
                fivItem,
                getString(R.string.claim_list_status_rejected)
            )
        }
    }

    private fun initLiveDataObservers() {
        viewModel?.dateFilterLiveData?.observeNonNull(viewLifecycleOwner) {
            with(binding.incDateFilter) {
                // Each emission sets all three radios from the one DateType, so exactly one of
                // them ends up checked.
                rbLastSevenDays.isChecked = it.dateType == DateType.SEE_ALL
                rbLastThirtyDays.isChecked = it.dateType == DateType.LAST_30_DAYS
                rbChoseDate.isChecked = it.dateType == DateType.CUSTOM

                // Custom mode shows the stored range, with today filling any missing end; the
                // other modes show a today-to-today placeholder.
                txtSelectedTransactionDate.text = if (rbChoseDate.isChecked) {
                    "${(it.startDate ?: Date()).formatDate()} - ${(it.endDate ?: Date()).formatDate()}"

                } else {

                    "${Date().formatDate()} - ${Date().formatDate()}"

                }
                txtSelectedTransactionDate.isEnabled = rbChoseDate.isChecked
                // Refreshes the reset button here because date changes arrive only through this
                // observer, not through the click handlers.
                updateResetButton()
            }
        }
    }

    private fun bindTypeSection() {
        with(binding.incClaimTypeDamaged) {
            handleClaimTypeChecked(
                ClaimType.DAMAGED.value,
                fivItem,
                getString(R.string.general_damaged_label)
            )
        }

        with(binding.incClaimTypeLost) {
            handleClaimTypeChecked(
                ClaimType.LOST.value,
                fivItem,
                getString(R.string.general_lost_label)
            )
        }

        with(binding.incClaimTypeOverdue) {
            handleClaimTypeChecked(
                ClaimType.OVERDUE.value,
                fivItem,
                getString(R.string.claim_detail_late)
            )
        }
    }

    /**
     * The rows set their checked state only when bound and do not observe the view model lists, so
     * they are rebound after clearing to refresh their checkmarks. The date radios follow through
     * the observer instead.
     */
    private fun resetFilter() {
        viewModel?.apply {
            selectedClaimStatuses = emptyList()
            applyDateFilter(ParcelPointHistoryDateFilter.createFilter(DateType.SEE_ALL))
            selectedClaimTypes = emptyList()
        }
        bindTypeSection()
        bindStatusSection()
    }

    /**
     * Uses a day, abbreviated month and four-digit year pattern for both ends of the range label.
     */
    private fun Date.formatDate(): String {
        return ScheduleUtils.formatDate(this, "dd MMM yyyy")
    }
}
