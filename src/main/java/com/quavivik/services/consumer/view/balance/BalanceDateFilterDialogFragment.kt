/*
 * A bottom sheet for editing balance filters: credit or debit direction, a date range choice and
 * transaction types. Each change is written straight into a BalanceViewModel shared with the
 * parent fragment. setupViews snapshots the current filters, binds the two fixed filter items,
 * wires the click listeners and then observes the date filter and transaction types to redraw the
 * radio rows and rebuild the type list. Each toggle updates the view model and then recomputes
 * whether reset is enabled. Cancelling restores the snapshot, while apply and date-text taps go to
 * the callbacks passed to newInstance.
 */
package com.quavivik.services.consumer.view.balance

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.di.injector.ParcelPointHistoryDateFilter
import app.ui.binding.DateFilterBalanceDialogBinding
import app.ui.binding.FilterItemBinding
import app.ui4.ViewBindingProvider
import app.util.observe
import app.util2.ScheduleUtils
import balance.BalanceViewModelFactory
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.LoyaltyPointsTransactionTypeFilter
import com.quavivik.services.consumer.view.balance.parcel.history.DateType
import app.ui4.ItemAdapter
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.widget.FilterItemView
import java.util.Date

class BalanceDateFilterDialogFragment : BaseSheetDialogFragment(),
    ViewBindingProvider<DateFilterBalanceDialogBinding> {

    /**
     * Scoping to requireParentFragment makes this sheet share the parent's view model instance, so
     * it must be shown as a child fragment or the call throws.
     */
    private val viewModel: BalanceViewModel by viewModels({ requireParentFragment() }) {
        BalanceViewModelFactory()
    }

    override lateinit var binding: DateFilterBalanceDialogBinding

    /**
     * Set only through newInstance and not kept in arguments, so a fragment the system recreates
     * has null callbacks and these taps do nothing.
     */
    private var showDatePickerDialog: (() -> Unit)? = null

    private var onFilterSubmitted: (() -> Unit)? = null

    /**
     * Stored in the order balance types, date filter, transaction types; onCancel reads the parts
     * by that position.
     */
    private var savedFilterState: Triple<
        List<String>,
        ParcelPointHistoryDateFilter,
        List<LoyaltyPointsTransactionTypeFilter>
    >? = null

    /**
     * The pattern gives a two-digit day, an abbreviated month name and a four-digit year.
     */
    private fun formatDate(date: Date) = ScheduleUtils.formatDate(date, "dd MMM yyyy")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DateFilterBalanceDialogBinding {
        binding = DateFilterBalanceDialogBinding.inflate(inflater, container, false)
        return binding
    }

    private fun bindFilterItem(item: String, view: FilterItemView, textString: String) {
        view.setText(textString)
        // The checked state is read only once, at bind time, so resetFilters calls this again to
        // make the row show a cleared selection.
        view.setItemChecked(viewModel.getSelectedBalanceTypes().any { it == item })
        // Checking adds the item to the end of the list, and unchecking drops every entry equal to
        // it; a new list is passed each time.
        view.setOnCheckedCallback { isChecked ->
            viewModel.setSelectedBalanceTypes(
                if (isChecked) viewModel.getSelectedBalanceTypes() + item
                else viewModel.getSelectedBalanceTypes().filter { text -> text != item }
            )
            updateApplyState()
        }
    }

    // Remembers the filters as they were when the sheet opened, so cancelling can restore them.
    private fun saveFilterState() {
        // If the date LiveData has no value yet, the snapshot holds SEE_ALL with null dates.
        savedFilterState = Triple(
            viewModel.getSelectedBalanceTypes(),
            (viewModel.getDateFilter().value ?: ParcelPointHistoryDateFilter(null, null, DateType.SEE_ALL)),
            viewModel.getSelectedTransactionTypes()
        )
    }

    private fun observeLiveData() {
        // Also runs for the setDateFilter calls made by reset and onCancel, so the radio rows
        // always follow the view model rather than the clicks.
        observe(viewModel.getDateFilter(), viewLifecycleOwner) { filter ->
            binding.dateFilter.apply {
                rbLastSevenDays.isChecked = filter.dateType == DateType.SEE_ALL
                rbLastThirtyDays.isChecked = filter.dateType == DateType.LAST_30_DAYS
                rbLastSixtyDays.isChecked = filter.dateType == DateType.LAST_60_DAYS
                rbChoseDate.isChecked = filter.dateType == DateType.CUSTOM

                txtSelectedTransactionDate.apply {
                    // For CUSTOM the text shows start to end and uses today for a missing bound.
                    // Other types show today to today with the text disabled, so the date picker
                    // can't be opened.
                    text = if (rbChoseDate.isChecked) {
                        "${formatDate(filter.startDate ?: Date())} - ${formatDate(filter.endDate ?: Date())}"
                    } else "${formatDate(Date())} - ${formatDate(Date())}"
                    isEnabled = rbChoseDate.isChecked
                }
            }

            updateApplyState()
        }

        // Each emission replaces the adapter with a new one. Selection is matched by the type
        // field, not by object equality.
        observe(viewModel.getTransactionTypes(), viewLifecycleOwner) { types ->
            binding.serviceTypeList.adapter = ItemAdapter(
                items = types.toMutableList(),
                layoutRes = R.layout.filter_item_row,
                viewConfigurator = { item, view ->
                    FilterItemBinding.bind(view).apply {
                        fivItem.apply {
                            setItemChecked(viewModel.getSelectedTransactionTypes().any { it.type == item.type })
                        }

                        fivItem.setText(item.display)

                        fivItem.setOnCheckedCallback { isChecked ->
                            viewModel.setSelectedTransactionTypes(
                                if (isChecked) viewModel.getSelectedTransactionTypes() + item
                                else viewModel.getSelectedTransactionTypes().filter { it.type != item.type }
                            )

                            updateApplyState()
                        }
                    }
                }
            )
        }
    }

    private fun setupFilterItems() {
        bindFilterItem(
            "CREDIT",
            binding.creditTypeFilter.fivItem,
            getString(R.string.balance_filter_credit_label)
        )
        bindFilterItem(
            "DEBIT",
            binding.debitTypeFilter.fivItem,
            getString(R.string.balance_filter_debit_label)
        )
    }

    private fun resetFilters() {
        viewModel.apply {
            setSelectedBalanceTypes(emptyList())
            setDateFilter(ParcelPointHistoryDateFilter.createFilter(DateType.SEE_ALL))
            setSelectedTransactionTypes(emptyList())
        }

        // The view model doesn't push balance types to the fixed rows, so they are rebound by
        // hand; notifyDataSetChanged makes the list rows re-read the cleared selection.
        setupFilterItems()

        binding.serviceTypeList.apply {
            (adapter as ItemAdapter<*>).notifyDataSetChanged()
        }
    }

    private fun updateApplyState() {
        // Enabled when any filter differs from the default. For example, SEE_ALL with both lists
        // empty disables it, and checking DEBIT enables it. A null date value counts as not
        // SEE_ALL.
        binding.resetFilterText.isEnabled = viewModel.getDateFilter().value?.dateType != DateType.SEE_ALL
            || viewModel.getSelectedBalanceTypes().isNotEmpty()
            || viewModel.getSelectedTransactionTypes().isNotEmpty()
    }

    override fun setupViews() {
        super.setupViews()

        // Taken before any listener exists, so it captures the state from before the user edits
        // anything.
        saveFilterState()

        expandBottomSheet()

        setupFilterItems()

        binding.apply {
            dateFilter.apply {
                clSevenDays.setOnClickListener {
                    // Skips a row that is already chosen, so tapping it doesn't replace the
                    // current filter, including any custom dates, with a fresh one.
                    if (!rbLastSevenDays.isChecked) {
                        viewModel.setDateFilter(ParcelPointHistoryDateFilter.createFilter(DateType.SEE_ALL))
                    }
                }
                clLastSixtyDays.setOnClickListener {
                    if (!rbLastSixtyDays.isChecked) {
                        viewModel.setDateFilter(ParcelPointHistoryDateFilter.createFilter(DateType.LAST_60_DAYS))
                    }
                }
                clLastThirtyDays.setOnClickListener {
                    if (!rbLastThirtyDays.isChecked) {
                        viewModel.setDateFilter(ParcelPointHistoryDateFilter.createFilter(DateType.LAST_30_DAYS))
                    }
                }
                clChoseDate.setOnClickListener {
                    if (!rbChoseDate.isChecked) {
                        viewModel.setDateFilter(ParcelPointHistoryDateFilter.createFilter(DateType.CUSTOM))
                    }
                }
                txtSelectedTransactionDate.setOnClickListener {
                    showDatePickerDialog?.invoke()
                }
            }
            applyButton.setOnClickListener {
                onFilterSubmitted?.invoke()
            }
            resetFilterText.setOnClickListener {
                resetFilters()
            }
        }

        // Cancelable, so an outside touch or back press goes through onCancel and the snapshot is
        // restored.
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }

        // Sets the reset state at once, before the observers deliver a value.
        updateApplyState()

        observeLiveData()
    }

    override fun onCancel(dialog: DialogInterface) {
        // A null snapshot, meaning setupViews never ran, restores nothing. The date is set first,
        // and that fires the date observer.
        savedFilterState?.let { state ->
            viewModel.apply {
                setDateFilter(state.second)
                setSelectedBalanceTypes(state.first)
                setSelectedTransactionTypes(state.third)
            }
        }

        super.onCancel(dialog)
    }

    /**
     * inflateBinding also assigns the lateinit binding, so it is set before any other code here
     * reads it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).root

    companion object {

        /**
         * Both lambdas are kept only as fields on the new instance.
         */
        fun newInstance(
            showDatePickerDialog: () -> Unit,
            onFilterSubmitted: () -> Unit
        ) = BalanceDateFilterDialogFragment().apply {
            this.showDatePickerDialog = showDatePickerDialog
            this.onFilterSubmitted = onFilterSubmitted
        }
    }
}
